package app.model2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PositionTable extends h.d.e.u {
  public static void checkVersion() { h.d.e.h_2.a(); }
  public static PositionTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new PositionTable()); }
  /**
   * Sets little-endian order on the caller's buffer and adds the stored int to the current
   * position. For example, position 4 holding 16 puts the root at 20. The position itself does not
   * move.
   */
  public static PositionTable getRootAs(ByteBuffer _bb, PositionTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public PositionTable assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * Element j is j*4 bytes into the vector, so j=2 reads 8 bytes in. An absent vector reads 0, and
   * j is not checked against firstLength().
   */
  public float first(int j) { int o = d(4); return o != 0 ? b.getFloat(l(o) + j * 4) : 0; }
  public ByteBuffer firstAsByteBuffer() { return m(4, 4); }
  public ByteBuffer firstInByteBuffer(ByteBuffer _bb) { return n(_bb, 4, 4); }
  public int firstLength() { int o = d(4); return o != 0 ? o(o) : 0; }
  public h.d.e.m_2 firstTable() { return firstTable(new h.d.e.m_2()); }
  /**
   * Returns null when first is absent. Passing obj reuses one h.d.e.m_2.
   */
  public h.d.e.m_2 firstTable(h.d.e.m_2 obj) { int o = d(4); return o != 0 ? (obj.f(l(o), b)) : null; }
  public float second(int j) { int o = d(6); return o != 0 ? b.getFloat(l(o) + j * 4) : 0; }
  public ByteBuffer secondAsByteBuffer() { return m(6, 4); }
  public ByteBuffer secondInByteBuffer(ByteBuffer _bb) { return n(_bb, 6, 4); }
  public int secondLength() { int o = d(6); return o != 0 ? o(o) : 0; }
  public h.d.e.m_2 secondTable() { return secondTable(new h.d.e.m_2()); }
  public h.d.e.m_2 secondTable(h.d.e.m_2 obj) { int o = d(6); return o != 0 ? (obj.f(l(o), b)) : null; }

  public static int createPositionTable(h.d.e.j_2 builder,
      int firstOffset,
      int secondOffset) {
    // second (slot 1) is added before first (slot 0). g0(2) sizes for exactly these two slots.
    builder.g0(2);
    PositionTable.addSecond(builder, secondOffset);
    PositionTable.addFirst(builder, firstOffset);
    return PositionTable.endPositionTable(builder);
  }

  public static void startPositionTable(h.d.e.j_2 builder) { builder.g0(2); }
  public static void addFirst(h.d.e.j_2 builder, int firstOffset) { builder.o(0, firstOffset, 0); }
  public static int createFirstVector(h.d.e.j_2 builder, float[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.h(data[i]); return builder.E(); }
  /**
   * After this, the caller pushes numElems floats, last first, and closes with builder.E(), as
   * createFirstVector does.
   */
  public static void startFirstVector(h.d.e.j_2 builder, int numElems) { builder.h0(4, numElems, 4); }
  public static void addSecond(h.d.e.j_2 builder, int secondOffset) { builder.o(1, secondOffset, 0); }
  public static int createSecondVector(h.d.e.j_2 builder, float[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.h(data[i]); return builder.E(); }
  public static void startSecondVector(h.d.e.j_2 builder, int numElems) { builder.h0(4, numElems, 4); }
  public static int endPositionTable(h.d.e.j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static final class Vector extends h.d.e.c_2 {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public PositionTable get(int j) { return get(new PositionTable(), j); }
    public PositionTable get(PositionTable obj, int j) {  return obj.assign(h.d.e.u.c(a(j), d), d); }
  }
}
