package app.model2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CodeTable extends h.d.e.u {
  public static void checkVersion() { h.d.e.h_2.a(); }
  public static CodeTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new CodeTable()); }
  public static CodeTable getRootAs(ByteBuffer _bb, CodeTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public CodeTable assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * An absent code and a stored 0 both read as 0.
   */
  public byte code() { int o = d(4); return o != 0 ? b.get(o + a_4) : 0; }
  /**
   * Fills the caller's obj rather than allocating, and returns null when no child was stored.
   */
  public h.d.e.u child(h.d.e.u obj) { int o = d(6); return o != 0 ? j(obj, o + a_4) : null; }

  public static int createCodeTable(h.d.e.j_2 builder,
      byte code,
      int childOffset) {
    // child (slot 1) goes in before code (slot 0). Both adds run between g0(2) and D().
    builder.g0(2);
    CodeTable.addChild(builder, childOffset);
    CodeTable.addCode(builder, code);
    return CodeTable.endCodeTable(builder);
  }

  public static void startCodeTable(h.d.e.j_2 builder) { builder.g0(2); }
  public static void addCode(h.d.e.j_2 builder, byte code) { builder.e(0, code, 0); }
  public static void addChild(h.d.e.j_2 builder, int childOffset) { builder.o(1, childOffset, 0); }
  public static int endCodeTable(h.d.e.j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static final class Vector extends h.d.e.c_2 {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public CodeTable get(int j) { return get(new CodeTable(), j); }
    public CodeTable get(CodeTable obj, int j) {  return obj.assign(h.d.e.u.c(a(j), d), d); }
  }
}
