/*
 * Reads and writes a FlatBuffers table holding two float vectors, scale in slot 0 and weight in
 * slot 1. The writing side builds each vector with its create method, or with its start method
 * plus pushes. Then, inside startScaleTable and endScaleTable, it stores the vector offsets. The
 * reading side offers per-element access, a length, raw ByteBuffer views and FloatVector wrappers.
 * Every reader checks the vtable first and returns 0 or null when a vector was not written.
 */
package app.model2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ScaleTable extends com.google.flatbuffers.Table {
  public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static ScaleTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new ScaleTable()); }
  /**
   * Adds the root offset found at the buffer's position to that position. The buffer is switched
   * to little-endian.
   */
  public static ScaleTable getRootAs(ByteBuffer _bb, ScaleTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public ScaleTable assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * Each element is 4 bytes, so scale(2) reads at the vector start plus 8. Returns 0 for any j
   * when scale is absent, and the caller keeps j below scaleLength().
   */
  public float scale(int j) { int o = __offset(4); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  /**
   * Uses vtable offset 4 and element size 4. Returns null when scale is absent, otherwise a buffer
   * over just the vector's bytes.
   */
  public ByteBuffer scaleAsByteBuffer() { return __vector_as_bytebuffer(4, 4); }
  public ByteBuffer scaleInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 4); }
  /**
   * The count stored ahead of the vector data, or 0 when absent.
   */
  public int scaleLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public com.google.flatbuffers.FloatVector scaleVector() { return scaleVector(new com.google.flatbuffers.FloatVector()); }
  /**
   * Returns null when scale is absent. The obj overload lets a caller reuse one FloatVector instead
   * of allocating.
   */
  public com.google.flatbuffers.FloatVector scaleVector(com.google.flatbuffers.FloatVector obj) { int o = __offset(4); return o != 0 ? (obj.__assign(__vector(o), bb)) : null; }
  /**
   * Same lookup as scale(j) but through vtable offset 6.
   */
  public float weight(int j) { int o = __offset(6); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  public ByteBuffer weightAsByteBuffer() { return __vector_as_bytebuffer(6, 4); }
  public ByteBuffer weightInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 4); }
  public int weightLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public com.google.flatbuffers.FloatVector weightVector() { return weightVector(new com.google.flatbuffers.FloatVector()); }
  /**
   * Returns null when weight is absent; otherwise obj is rebound to the vector.
   */
  public com.google.flatbuffers.FloatVector weightVector(com.google.flatbuffers.FloatVector obj) { int o = __offset(6); return o != 0 ? (obj.__assign(__vector(o), bb)) : null; }

  public static int createScaleTable(com.google.flatbuffers.FlatBufferBuilder builder,
      int scaleOffset,
      int weightOffset) {
    // The 2 matches slots 0 and 1. weight is added before scale, and the slot index passed to addOffset
    // picks the field.
    builder.startTable(2);
    ScaleTable.addWeight(builder, weightOffset);
    ScaleTable.addScale(builder, scaleOffset);
    return ScaleTable.endScaleTable(builder);
  }

  public static void startScaleTable(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * Slot 0 is what scale() and its siblings read through vtable offset 4.
   */
  public static void addScale(com.google.flatbuffers.FlatBufferBuilder builder, int scaleOffset) { builder.addOffset(0, scaleOffset, 0); }
  /**
   * Pushes from the last element to the first, so scale(j) reads back data[j]. An empty array
   * still runs startVector and endVector().
   */
  public static int createScaleVector(com.google.flatbuffers.FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  /**
   * After this, the caller pushes numElems floats, last first, and closes with builder.endVector(), as
   * createScaleVector does.
   */
  public static void startScaleVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addWeight(com.google.flatbuffers.FlatBufferBuilder builder, int weightOffset) { builder.addOffset(1, weightOffset, 0); }
  /**
   * Pushes last to first like createScaleVector. For example, {0.2f, 0.8f} reads back as weight(0)
   * = 0.2f and weight(1) = 0.8f.
   */
  public static int createWeightVector(com.google.flatbuffers.FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void startWeightVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endScaleTable(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class Vector extends com.google.flatbuffers.BaseVector {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public ScaleTable get(int j) { return get(new ScaleTable(), j); }
    /**
     * __element(j) addresses the j-th offset, and __indirect follows it to the ScaleTable it
     * names.
     */
    public ScaleTable get(ScaleTable obj, int j) {  return obj.assign(com.google.flatbuffers.Table.__indirect(__element(j), bb), bb); }
  }
}
