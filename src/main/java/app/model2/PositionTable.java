/*
 * Reads and writes a FlatBuffers table holding two float vectors, first in slot 0 and second in
 * slot 1. Each vector must be finished with createFirstVector or createSecondVector, or with the
 * start method followed by manual pushes. Its offset is then passed to addFirst or addSecond
 * between startPositionTable and endPositionTable. Readers get indexed floats, a length, a
 * ByteBuffer view or a FloatVector wrapper. Indexed reads return 0 and lengths return 0 when a
 * vector is absent.
 */
package app.model2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PositionTable extends com.google.flatbuffers.Table {
  public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static PositionTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new PositionTable()); }
  /**
   * The root offset at the buffer's position plus that position gives the table start. The
   * buffer's order becomes little-endian.
   */
  public static PositionTable getRootAs(ByteBuffer _bb, PositionTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public PositionTable assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * Each element is a 4-byte float, so j = 3 reads at the vector start plus 12. Returns 0 for
   * every j when the vector is absent, and the caller keeps j below firstLength().
   */
  public float first(int j) { int o = __offset(4); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  /**
   * Slot offset 4 selects first and 4 is the element size. The result covers just the vector's
   * bytes, or is null when first is absent.
   */
  public ByteBuffer firstAsByteBuffer() { return __vector_as_bytebuffer(4, 4); }
  public ByteBuffer firstInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 4); }
  /**
   * Reads the element count stored just before the vector data.
   */
  public int firstLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public com.google.flatbuffers.FloatVector firstVector() { return firstVector(new com.google.flatbuffers.FloatVector()); }
  /**
   * Returns null when first is absent. Passing obj reuses one FloatVector.
   */
  public com.google.flatbuffers.FloatVector firstVector(com.google.flatbuffers.FloatVector obj) { int o = __offset(4); return o != 0 ? (obj.__assign(__vector(o), bb)) : null; }
  public float second(int j) { int o = __offset(6); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  public ByteBuffer secondAsByteBuffer() { return __vector_as_bytebuffer(6, 4); }
  public ByteBuffer secondInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 4); }
  public int secondLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public com.google.flatbuffers.FloatVector secondVector() { return secondVector(new com.google.flatbuffers.FloatVector()); }
  public com.google.flatbuffers.FloatVector secondVector(com.google.flatbuffers.FloatVector obj) { int o = __offset(6); return o != 0 ? (obj.__assign(__vector(o), bb)) : null; }

  public static int createPositionTable(com.google.flatbuffers.FlatBufferBuilder builder,
      int firstOffset,
      int secondOffset) {
    // second (slot 1) is added before first (slot 0). startTable(2) sizes for exactly these two slots.
    builder.startTable(2);
    PositionTable.addSecond(builder, secondOffset);
    PositionTable.addFirst(builder, firstOffset);
    return PositionTable.endPositionTable(builder);
  }

  public static void startPositionTable(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
  public static void addFirst(com.google.flatbuffers.FlatBufferBuilder builder, int firstOffset) { builder.addOffset(0, firstOffset, 0); }
  /**
   * The builder grows toward lower addresses, so pushing {1.5f, 2.5f} as 2.5f then 1.5f leaves
   * 1.5f at index 0. Returns the vector's offset for addFirst.
   */
  public static int createFirstVector(com.google.flatbuffers.FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  /**
   * After this, the caller pushes numElems floats, last first, and closes with builder.endVector(), as
   * createFirstVector does.
   */
  public static void startFirstVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addSecond(com.google.flatbuffers.FlatBufferBuilder builder, int secondOffset) { builder.addOffset(1, secondOffset, 0); }
  /**
   * Same layout and push order as createFirstVector, but the offset is meant for addSecond.
   */
  public static int createSecondVector(com.google.flatbuffers.FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void startSecondVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endPositionTable(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class Vector extends com.google.flatbuffers.BaseVector {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public PositionTable get(int j) { return get(new PositionTable(), j); }
    /**
     * Follows the j-th stored offset to a PositionTable; the obj overload lets one instance be
     * rebound across calls.
     */
    public PositionTable get(PositionTable obj, int j) {  return obj.assign(com.google.flatbuffers.Table.__indirect(__element(j), bb), bb); }
  }
}
