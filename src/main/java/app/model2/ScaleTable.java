package app.model2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ScaleTable extends h.d.e.u {
  public static void checkVersion() { h.d.e.h_2.a(); }
  public static ScaleTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new ScaleTable()); }
  /**
   * Switches the caller's buffer to little-endian and reads the root offset at the current
   * position without moving it. For example, position 8 holding 12 puts the table at 20.
   */
  public static ScaleTable getRootAs(ByteBuffer _bb, ScaleTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public ScaleTable assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * Element j sits j*4 bytes into the vector, so j=3 reads 12 bytes in. Nothing here compares j
   * with scaleLength(). A missing field reads 0.
   */
  public float scale(int j) { int o = d(4); return o != 0 ? b.getFloat(l(o) + j * 4) : 0; }
  public ByteBuffer scaleAsByteBuffer() { return m(4, 4); }
  public ByteBuffer scaleInByteBuffer(ByteBuffer _bb) { return n(_bb, 4, 4); }
  public int scaleLength() { int o = d(4); return o != 0 ? o(o) : 0; }
  public h.d.e.m_2 nestedTable() { return nestedTable(new h.d.e.m_2()); }
  /**
   * Returns null when scale is absent. The obj overload lets a caller reuse one h.d.e.m_2 instead
   * of allocating.
   */
  public h.d.e.m_2 nestedTable(h.d.e.m_2 obj) { int o = d(4); return o != 0 ? (obj.f(l(o), b)) : null; }
  public float weight(int j) { int o = d(6); return o != 0 ? b.getFloat(l(o) + j * 4) : 0; }
  public ByteBuffer weightAsByteBuffer() { return m(6, 4); }
  public ByteBuffer weightInByteBuffer(ByteBuffer _bb) { return n(_bb, 6, 4); }
  public int weightLength() { int o = d(6); return o != 0 ? o(o) : 0; }
  public h.d.e.m_2 weightNestedTable() { return weightNestedTable(new h.d.e.m_2()); }
  public h.d.e.m_2 weightNestedTable(h.d.e.m_2 obj) { int o = d(6); return o != 0 ? (obj.f(l(o), b)) : null; }

  public static int createScaleTable(h.d.e.j_2 builder,
      int scaleOffset,
      int weightOffset) {
    // The 2 matches slots 0 and 1. weight is added before scale, and the slot index passed to o
    // picks the field.
    builder.g0(2);
    ScaleTable.addWeight(builder, weightOffset);
    ScaleTable.addScale(builder, scaleOffset);
    return ScaleTable.endScaleTable(builder);
  }

  public static void startScaleTable(h.d.e.j_2 builder) { builder.g0(2); }
  public static void addScale(h.d.e.j_2 builder, int scaleOffset) { builder.o(0, scaleOffset, 0); }
  /**
   * Pushes from the last element to the first, so scale(j) reads back data[j]. An empty array
   * still runs h0 and E().
   */
  public static int createScaleVector(h.d.e.j_2 builder, float[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.h(data[i]); return builder.E(); }
  /**
   * After this, the caller pushes numElems floats, last first, and closes with builder.E(), as
   * createScaleVector does.
   */
  public static void startScaleVector(h.d.e.j_2 builder, int numElems) { builder.h0(4, numElems, 4); }
  public static void addWeight(h.d.e.j_2 builder, int weightOffset) { builder.o(1, weightOffset, 0); }
  public static int createWeightVector(h.d.e.j_2 builder, float[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.h(data[i]); return builder.E(); }
  public static void startWeightVector(h.d.e.j_2 builder, int numElems) { builder.h0(4, numElems, 4); }
  public static int endScaleTable(h.d.e.j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static final class Vector extends h.d.e.c_2 {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public ScaleTable get(int j) { return get(new ScaleTable(), j); }
    public ScaleTable get(ScaleTable obj, int j) {  return obj.assign(h.d.e.u.c(a(j), d), d); }
  }
}
