/*
 * Writes and reads a table of two int slots, each defaulting to 0. createIntPair builds the whole
 * table in one call. Otherwise, startIntPair, the two add methods in any order and endIntPair must
 * run on one builder with no other object begun in between. Readers find the root through
 * getRootAsIntPair or through an element of the nested vector type, and read each int through its
 * vtable entry.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * FlatBuffers table with two int fields.
 */
public final class IntPairTable extends Table {
  public static void addFirstInt(FlatBufferBuilder builder, int firstInt) { builder.addInt(0, firstInt, 0); }
  public static void addSecondInt(FlatBufferBuilder builder, int secondInt) { builder.addInt(1, secondInt, 0); }
  /**
   * Adds the second int before the first. Readers find fields by slot, so this order changes only
   * the byte layout.
   */
  public static int createIntPair(FlatBufferBuilder builder, int firstInt, int secondInt) { builder.startTable(2); IntPairTable.addSecondInt(builder, secondInt); IntPairTable.addFirstInt(builder, firstInt); return endIntPair(builder); }
  public static void startIntPair(FlatBufferBuilder builder) { builder.startTable(2); }
  public static int endIntPair(FlatBufferBuilder builder) { int o = builder.endTable(); return o; }

  public static void checkVersion() { Constants.FLATBUFFERS_25_2_10(); }

  public static int readOffset(int i, ByteBuffer buffer) { return Table.__indirect(i, buffer); }

  public int firstInt() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * Slot 1 maps to vtable offset 6. An absent field, including one written as 0 and therefore
   * omitted, reads as 0.
   */
  public int secondInt() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

  public IntPairTable init(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  public void reset(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

  /**
   * Accessor for a vector of {@link IntPairTable} tables.
   */
  public static final class IntPairTableVector extends BaseVector {
    public IntPairTableVector wrapVector(int vector, int elementSize, ByteBuffer buffer) { __reset(vector, elementSize, buffer); return this; }

    public IntPairTable createRecord(int j) { return wrapRecord(new IntPairTable(), j); }
    public IntPairTable wrapRecord(IntPairTable obj, int j) { return obj.init(IntPairTable.readOffset(__element(j), bb), bb); }
  }

  public static IntPairTable getRootAsIntPair(ByteBuffer _bb) { return getRootAsIntPairInto(_bb, new IntPairTable()); }
  public static IntPairTable getRootAsIntPairInto(ByteBuffer _bb, IntPairTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
}
