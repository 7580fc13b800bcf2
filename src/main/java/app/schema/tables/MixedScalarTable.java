/*
 * Writes and reads a table of six scalar slots: bytes in slots 0 and 3, ints in slots 1 and 2 with
 * default 0, and ints in slots 4 and 5 with default 1. Each add method picks a slot, and each
 * reader uses vtable offset 4 + 2 × slot. The reader names therefore do not match the writer
 * names: intFieldTwo reads slot 4 (addShortIntField), and intFieldOne reads slot 5
 * (addLongIntField).
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * FlatBuffers table with two byte fields and four int fields.
 */
public final class MixedScalarTable extends Table {
  public static void addIntFieldD(FlatBufferBuilder builder, int intFieldD) { builder.addInt(1, intFieldD, 0); }
  public static void addIntFieldC(FlatBufferBuilder builder, int intFieldC) { builder.addInt(2, intFieldC, 0); }
  public static void addByteFieldA(FlatBufferBuilder builder, byte byteFieldA) { builder.addByte(3, byteFieldA, 0); }
  /**
   * Parameters arrive in one order, but the 4-byte ints are added first and the bytes last.
   * Readers use slots, so only the layout depends on this order.
   */
  public static int createMixedRecord(FlatBufferBuilder builder, byte byteFieldB, int intFieldD, int intFieldC, byte byteFieldA, int shortIntField, int longIntField) { builder.startTable(6); MixedScalarTable.addLongIntField(builder, longIntField); MixedScalarTable.addShortIntField(builder, shortIntField); MixedScalarTable.addIntFieldC(builder, intFieldC); MixedScalarTable.addIntFieldD(builder, intFieldD); MixedScalarTable.addByteFieldA(builder, byteFieldA); MixedScalarTable.addByteFieldB(builder, byteFieldB); return endMixedRecord(builder); }
  public static void startMixedRecord(FlatBufferBuilder builder) { builder.startTable(6); }
  public static int endMixedRecord(FlatBufferBuilder builder) { int o = builder.endTable(); return o; }

  public static void checkVersion() { Constants.FLATBUFFERS_25_2_10(); }

  public static int readOffset(int i, ByteBuffer buffer) { return Table.__indirect(i, buffer); }

  public byte byteFieldB() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  /**
   * Slot 3 sits at offset 10, after the two int slots, even though it holds a byte.
   */
  public byte byteFieldA() { int o = __offset(10); return o != 0 ? bb.get(o + bb_pos) : 0; }
  /**
   * Offset 12 is slot 4. With no entry it returns 1, matching the default given to
   * addShortIntField.
   */
  public int intFieldTwo() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) : 1; }
  public int intFieldOne() { int o = __offset(14); return o != 0 ? bb.getInt(o + bb_pos) : 1; }
  public int intFieldD() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int intFieldC() { int o = __offset(8); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public MixedScalarTable init(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  public void reset(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

  /**
   * Accessor for a vector of {@link MixedScalarTable} tables.
   */
  public static final class MixedScalarTableVector extends BaseVector {
    public MixedScalarTableVector wrapVector(int vector, int elementSize, ByteBuffer buffer) { __reset(vector, elementSize, buffer); return this; }

    public MixedScalarTable createRecord(int j) { return wrapRecord(new MixedScalarTable(), j); }
    public MixedScalarTable wrapRecord(MixedScalarTable obj, int j) { return obj.init(MixedScalarTable.readOffset(__element(j), bb), bb); }
  }

  public static void addByteFieldB(FlatBufferBuilder builder, byte byteFieldB) { builder.addByte(0, byteFieldB, 0); }
  /**
   * Writing 1 equals the default, so nothing is stored and intFieldTwo still returns 1. Writing 0
   * is stored and reads back as 0.
   */
  public static void addShortIntField(FlatBufferBuilder builder, int shortIntField) { builder.addInt(4, shortIntField, 1); }
  /**
   * Slot 5, at vtable offset 14, is read by intFieldOne with the same default of 1.
   */
  public static void addLongIntField(FlatBufferBuilder builder, int longIntField) { builder.addInt(5, longIntField, 1); }
  public static MixedScalarTable getRootAsMixedRecord(ByteBuffer _bb) { return getRootAsMixedRecordInto(_bb, new MixedScalarTable()); }
  public static MixedScalarTable getRootAsMixedRecordInto(ByteBuffer _bb, MixedScalarTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
}
