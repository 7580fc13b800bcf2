/*
 * Sample maps a FlatBuffers table with seven fields: float vectors biases, weights and scales, a
 * long vector stamps, a byte kind, a union table reference extra and an int level. Readers locate
 * the table with getRootAsSample or assign and read each field lazily from the shared ByteBuffer.
 * A field that was not written reads as 0, a length of 0 or null. Writers must build every vector
 * first, because a builder cannot open a vector inside an open table. They then call startSample,
 * the add methods and endSample, or call createSample with the resulting offsets.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Sample extends Table {
  public static void validateVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static Sample getRootAsSample(ByteBuffer _bb) { return getRootAsSample(_bb, new Sample()); }
  /**
   * Forces little-endian order on the caller's buffer, then adds the root offset at the current
   * position to that position; position 0 holding 24 puts the table at byte 24.
   */
  public static Sample getRootAsSample(ByteBuffer _bb, Sample obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return Table.__indirect(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public Sample assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * Slots map to vtable offsets as 4 plus 2 times the slot: biases 4, weights 6, scales 8, stamps
   * 10, kind 12, extra 14 and level 16. Element j sits at the vector's data start plus j*4, and j
   * is not checked against biasesLength.
   */
  public float biases(int j) { int o = __offset(4); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  public int biasesLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Returns a view over the vector's raw little-endian float bytes, or null when the field is
   * absent.
   */
  public ByteBuffer biasesAsByteBuffer() { return __vector_as_bytebuffer(4, 4); }
  public ByteBuffer biasesInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 4); }
  public com.google.flatbuffers.FloatVector biasesVector() { return biasesVector(new com.google.flatbuffers.FloatVector()); }
  /**
   * Unlike biasesLength, which reports 0, this returns null when the field is absent, so callers
   * must check the result first.
   */
  public com.google.flatbuffers.FloatVector biasesVector(com.google.flatbuffers.FloatVector obj) { int o = __offset(4); return o != 0 ? obj.__assign(__vector(o), bb) : null; }
  public float weights(int j) { int o = __offset(6); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  public int weightsLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer weightsAsByteBuffer() { return __vector_as_bytebuffer(6, 4); }
  public ByteBuffer weightsInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 4); }
  public com.google.flatbuffers.FloatVector weightsVector() { return weightsVector(new com.google.flatbuffers.FloatVector()); }
  public com.google.flatbuffers.FloatVector weightsVector(com.google.flatbuffers.FloatVector obj) { int o = __offset(6); return o != 0 ? obj.__assign(__vector(o), bb) : null; }
  public float scales(int j) { int o = __offset(8); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  public int scalesLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer scalesAsByteBuffer() { return __vector_as_bytebuffer(8, 4); }
  public ByteBuffer scalesInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 8, 4); }
  public com.google.flatbuffers.FloatVector scalesVector() { return scalesVector(new com.google.flatbuffers.FloatVector()); }
  public com.google.flatbuffers.FloatVector scalesVector(com.google.flatbuffers.FloatVector obj) { int o = __offset(8); return o != 0 ? obj.__assign(__vector(o), bb) : null; }
  /**
   * Stamps elements are 8 bytes wide, so element j sits at the data start plus j*8; for example
   * j=3 is at byte 24.
   */
  public long stamps(int j) { int o = __offset(10); return o != 0 ? bb.getLong(__vector(o) + j * 8) : 0; }
  public int stampsLength() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer stampsAsByteBuffer() { return __vector_as_bytebuffer(10, 8); }
  public ByteBuffer stampsInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 10, 8); }
  public com.google.flatbuffers.LongVector stampsVector() { return stampsVector(new com.google.flatbuffers.LongVector()); }
  public com.google.flatbuffers.LongVector stampsVector(com.google.flatbuffers.LongVector obj) { int o = __offset(10); return o != 0 ? obj.__assign(__vector(o), bb) : null; }
  public byte kind() { int o = __offset(12); return o != 0 ? bb.get(o + bb_pos) : 0; }
  /**
   * __union rebinds the given obj to the table that the field's offset points at, so the caller
   * must supply the right concrete type. It returns null when the field was not written.
   */
  public com.google.flatbuffers.Table extra(com.google.flatbuffers.Table obj) { int o = __offset(14); return o != 0 ? __union(obj, o + bb_pos) : null; }
  public int level() { int o = __offset(16); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

  /**
   * Adds the 4-byte values first and the 1-byte kind last, which lets the builder pack them with
   * less alignment padding. Call order does not change which slot each value lands in. Offsets and
   * values of 0 equal the defaults and are left out.
   */
  public static int createSample(FlatBufferBuilder builder, int biasesOffset, int weightsOffset, int scalesOffset, int stampsOffset, byte kind, int extraOffset, int level) {
    builder.startTable(7);
    Sample.addLevel(builder, level);
    Sample.addExtra(builder, extraOffset);
    Sample.addStamps(builder, stampsOffset);
    Sample.addScales(builder, scalesOffset);
    Sample.addWeights(builder, weightsOffset);
    Sample.addBiases(builder, biasesOffset);
    Sample.addKind(builder, kind);
    return Sample.endSample(builder);
  }

  public static void startSample(FlatBufferBuilder builder) { builder.startTable(7); }
  public static void addBiases(FlatBufferBuilder builder, int biasesOffset) { builder.addOffset(0, biasesOffset, 0); }
  /**
   * The builder writes back to front, so elements are added from last to first. For data {1.5f,
   * 2f}, the vector reads back biases(0)=1.5 and biases(1)=2. An empty array yields a valid vector
   * of length 0.
   */
  public static int createBiasesVector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  /**
   * The caller must then add exactly numElems floats in reverse order and call endVector on the
   * builder to get the offset.
   */
  public static void startBiasesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addWeights(FlatBufferBuilder builder, int weightsOffset) { builder.addOffset(1, weightsOffset, 0); }
  public static int createWeightsVector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void startWeightsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addScales(FlatBufferBuilder builder, int scalesOffset) { builder.addOffset(2, scalesOffset, 0); }
  public static int createScalesVector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static void startScalesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addStamps(FlatBufferBuilder builder, int stampsOffset) { builder.addOffset(3, stampsOffset, 0); }
  /**
   * Uses an element size and alignment of 8, so each long sits on an 8-byte boundary.
   */
  public static int createStampsVector(FlatBufferBuilder builder, long[] data) { builder.startVector(8, data.length, 8); for (int i = data.length - 1; i >= 0; i--) builder.addLong(data[i]); return builder.endVector(); }
  public static void startStampsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(8, numElems, 8); }
  public static void addKind(FlatBufferBuilder builder, byte kind) { builder.addByte(4, kind, 0); }
  public static void addExtra(FlatBufferBuilder builder, int extraOffset) { builder.addOffset(5, extraOffset, 0); }
  public static void addLevel(FlatBufferBuilder builder, int level) { builder.addInt(6, level, 0); }
  /**
   * The returned offset only has meaning in this builder. It must go to a parent add method or be
   * used to finish the buffer.
   */
  public static int endSample(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class SampleVector extends BaseVector {
    public SampleVector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public Sample get(int j) { return get(new Sample(), j); }
    /**
     * Follows element j's stored offset to its table and rebinds obj. j is not bounds-checked.
     */
    public Sample get(Sample obj, int j) {  return obj.assign(Sample.indirect(__element(j), bb), bb); }
  }
}
