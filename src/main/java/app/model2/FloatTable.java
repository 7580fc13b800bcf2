package app.model2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FloatTable extends h.d.e.u {
  public static void checkVersion() { h.d.e.h_2.a(); }
  public static FloatTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new FloatTable()); }
  public static FloatTable getRootAs(ByteBuffer _bb, FloatTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public FloatTable assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * An absent value and a stored 0.0f both read as 0.0f.
   */
  public float value() { int o = d(4); return o != 0 ? b.getFloat(o + a_4) : 0.0f; }

  public static int createFloatTable(h.d.e.j_2 builder,
      float value) {
    // A single slot, index 0, the one addValue writes.
    builder.g0(1);
    FloatTable.addValue(builder, value);
    return FloatTable.endFloatTable(builder);
  }

  public static void startFloatTable(h.d.e.j_2 builder) { builder.g0(1); }
  public static void addValue(h.d.e.j_2 builder, float value) { builder.i(0, value, 0.0); }
  public static int endFloatTable(h.d.e.j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static final class Vector extends h.d.e.c_2 {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public FloatTable get(int j) { return get(new FloatTable(), j); }
    /**
     * Reuses obj to avoid an allocation per element. get(j) allocates each time.
     */
    public FloatTable get(FloatTable obj, int j) {  return obj.assign(h.d.e.u.c(a(j), d), d); }
  }
}
