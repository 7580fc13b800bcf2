/*
 * Writes and reads a table with an int in slot 0 and two int vectors in slots 1 and 2. Both
 * vectors must be finished, through their create or start methods and endVector, before
 * startIntRecord, because the add methods take only their offsets. Readers get each element, the
 * length, a byte view or an IntVector wrapper, falling back to 0 or null when a slot is missing.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.IntVector;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * FlatBuffers table with an int field and two int vectors.
 */
public final class IntVectorTable extends Table {
  public static void addScalarValue(FlatBufferBuilder builder, int scalarValue) { builder.addInt(0, scalarValue, 0); }
  /**
   * Slot 2 lands at vtable offset 8 even though createIntRecord adds it first. An offset of 0 is
   * the default and is not stored.
   */
  public static void addIntVector(FlatBufferBuilder builder, int intVectorOffset) { builder.addOffset(2, intVectorOffset, 0); }
  public static void addIntArray(FlatBufferBuilder builder, int intArrayOffset) { builder.addOffset(1, intArrayOffset, 0); }
  /**
   * Adds in slot order 2, 1, 0. The order only shapes the layout, since every reader looks fields
   * up by slot.
   */
  public static int createIntRecord(FlatBufferBuilder builder, int scalarValue, int intArrayOffset, int intVectorOffset) { builder.startTable(3); IntVectorTable.addIntVector(builder, intVectorOffset); IntVectorTable.addIntArray(builder, intArrayOffset); IntVectorTable.addScalarValue(builder, scalarValue); return endIntRecord(builder); }
  public static void startIntVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * Elements are pushed from last to first because the builder fills its buffer backwards, so
   * data[0] ends up at index 0. For example, {7, 8} is written as 8 then 7, and intVector(0) reads
   * back 7.
   */
  public static int createIntVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void startIntArray(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * Same layout as createIntVector. The slot it lands in depends only on whether its offset goes
   * to addIntArray or to addIntVector.
   */
  public static int createIntArray(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void startIntRecord(FlatBufferBuilder builder) { builder.startTable(3); }
  public static int endIntRecord(FlatBufferBuilder builder) { int o = builder.endTable(); return o; }

  public static void checkVersion() { Constants.FLATBUFFERS_25_2_10(); }

  public static int readOffset(int i, ByteBuffer buffer) { return Table.__indirect(i, buffer); }

  public int scalarValue() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * Reads slot 2 (vtable offset 8), written by addIntVector. j is not checked, so keep it below
   * intVectorLength(). An absent vector reads 0 for every j.
   */
  public int intVector(int j) { int o = __offset(8); return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0; }
  /**
   * Returns the count stored just before the elements, or 0 when slot 2 is absent.
   */
  public int intVectorLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer intVectorBytes() { return __vector_as_bytebuffer(8, 4); }
  public ByteBuffer intVectorBytesIn(ByteBuffer obj) { return __vector_in_bytebuffer(obj, 8, 4); }
  /**
   * Reads slot 1 (vtable offset 6), written by addIntArray.
   */
  public int intArray(int j) { int o = __offset(6); return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0; }
  public int intArrayLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer intArrayBytes() { return __vector_as_bytebuffer(6, 4); }
  public ByteBuffer intArrayBytesIn(ByteBuffer obj) { return __vector_in_bytebuffer(obj, 6, 4); }
  public IntVector intVectorVector() { return intVectorVector(new IntVector()); }
  /**
   * Returns null rather than an empty wrapper when slot 2 is absent, unlike intVectorLength, which
   * returns 0.
   */
  public IntVector intVectorVector(IntVector obj) { int o = __offset(8); return o != 0 ? obj.__assign(__vector(o), bb) : null; }
  public IntVector intArrayVector() { return intArrayVector(new IntVector()); }
  public IntVector intArrayVector(IntVector obj) { int o = __offset(6); return o != 0 ? obj.__assign(__vector(o), bb) : null; }

  public IntVectorTable init(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  public void reset(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

  /**
   * Accessor for a vector of {@link IntVectorTable} tables.
   */
  public static final class IntVectorTableVector extends BaseVector {
    public IntVectorTableVector wrapVector(int vector, int elementSize, ByteBuffer buffer) { __reset(vector, elementSize, buffer); return this; }

    public IntVectorTable createIntRecord(int j) { return wrapIntRecord(new IntVectorTable(), j); }
    /**
     * Follows the offset stored in element j to its table, the same work as the other vector
     * wrappers under different names.
     */
    public IntVectorTable wrapIntRecord(IntVectorTable obj, int j) { return obj.init(IntVectorTable.readOffset(__element(j), bb), bb); }
  }

  public static IntVectorTable getRootAsIntVector(ByteBuffer _bb) { return getRootAsIntVectorInto(_bb, new IntVectorTable()); }
  public static IntVectorTable getRootAsIntVectorInto(ByteBuffer _bb, IntVectorTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
}
