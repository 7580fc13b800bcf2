package app.model2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ScaledCodeTable extends h.d.e.u {
  public static void checkVersion() { h.d.e.h_2.a(); }
  public static ScaledCodeTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new ScaledCodeTable()); }
  public static ScaledCodeTable getRootAs(ByteBuffer _bb, ScaledCodeTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public ScaledCodeTable assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public byte code() { int o = d(4); return o != 0 ? b.get(o + a_4) : 0; }
  /**
   * An absent scale reads 0.0f, the same value addScale passes as its third argument.
   */
  public float scale() { int o = d(6); return o != 0 ? b.getFloat(o + a_4) : 0.0f; }

  public static int createScaledCodeTable(h.d.e.j_2 builder,
      byte code,
      float scale) {
    // scale (slot 1, four bytes) is added before code (slot 0, one byte). g0(2) covers both slots.
    builder.g0(2);
    ScaledCodeTable.addScale(builder, scale);
    ScaledCodeTable.addCode(builder, code);
    return ScaledCodeTable.endScaledCodeTable(builder);
  }

  public static void startScaledCodeTable(h.d.e.j_2 builder) { builder.g0(2); }
  public static void addCode(h.d.e.j_2 builder, byte code) { builder.e(0, code, 0); }
  public static void addScale(h.d.e.j_2 builder, float scale) { builder.i(1, scale, 0.0); }
  public static int endScaledCodeTable(h.d.e.j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static final class Vector extends h.d.e.c_2 {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public ScaledCodeTable get(int j) { return get(new ScaledCodeTable(), j); }
    /**
     * Reuses obj so a loop over the vector need not allocate. get(j) makes a new table on every
     * call.
     */
    public ScaledCodeTable get(ScaledCodeTable obj, int j) {  return obj.assign(h.d.e.u.c(a(j), d), d); }
  }
}
