package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Label extends u {
  public static void validateVersion() { h.d.e.h_2.a(); }
  public static Label getRootAsLabel(ByteBuffer _bb) { return getRootAsLabel(_bb, new Label()); }
  public static Label getRootAsLabel(ByteBuffer _bb, Label obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return u.c(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public Label assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * Label has no fields, so nothing goes between startLabel and endLabel. The value endLabel
   * returns is the offset to hand to a parent.
   */
  public static void startLabel(j_2 builder) { builder.g0(0); }
  public static int endLabel(j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static final class LabelVector extends c_2 {
    public LabelVector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public Label get(int j) { return get(new Label(), j); }
    /**
     * The entry for j is resolved through indirect before obj is re-pointed. That means entries
     * hold offsets rather than inline tables.
     */
    public Label get(Label obj, int j) {  return obj.assign(Label.indirect(a(j), d), d); }
  }
}
