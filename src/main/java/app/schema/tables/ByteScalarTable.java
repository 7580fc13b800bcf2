/*
 * Writes and reads a table holding one int in slot 0 and one byte in slot 1, both defaulting to 0.
 * Writers either call createByteRecord or pair startByteRecord with the add methods and
 * endByteRecord on one builder. Readers start from getRootAsByteRecord, which locates the root
 * table, and then read each field through its vtable entry.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * FlatBuffers table with an int field and a byte field.
 */
public final class ByteScalarTable extends Table {
  /**
   * Slot 0 is found at vtable offset 4, which intField reads. Passing the default 0 stores
   * nothing, and the reader then returns 0 anyway.
   */
  public static void addIntField(FlatBufferBuilder builder, int intField) { builder.addInt(0, intField, 0); }
  public static void addByteField(FlatBufferBuilder builder, byte byteField) { builder.addByte(1, byteField, 0); }
  /**
   * The int goes in before the byte. The add order only shapes the byte layout, since readers
   * locate each field by its slot.
   */
  public static int createByteRecord(FlatBufferBuilder builder, int intField, byte byteField) { builder.startTable(2); ByteScalarTable.addIntField(builder, intField); ByteScalarTable.addByteField(builder, byteField); return endByteRecord(builder); }
  public static void startByteRecord(FlatBufferBuilder builder) { builder.startTable(2); }
  public static int endByteRecord(FlatBufferBuilder builder) { int o = builder.endTable(); return o; }

  public static void checkVersion() { Constants.FLATBUFFERS_25_2_10(); }

  public static int readOffset(int i, ByteBuffer buffer) { return Table.__indirect(i, buffer); }

  public int intField() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * Slot 1 sits at vtable offset 6 (4 + 2 × slot). The byte comes back signed, so a stored 0xFF
   * reads as -1.
   */
  public byte byteField() { int o = __offset(6); return o != 0 ? bb.get(o + bb_pos) : 0; }

  public ByteScalarTable init(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  public void reset(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

  /**
   * Accessor for a vector of {@link ByteScalarTable} tables.
   */
  public static final class ByteScalarTableVector extends BaseVector {
    public ByteScalarTableVector wrapVector(int vector, int elementSize, ByteBuffer buffer) { __reset(vector, elementSize, buffer); return this; }

    public ByteScalarTable createRecord(int j) { return wrapRecord(new ByteScalarTable(), j); }
    public ByteScalarTable wrapRecord(ByteScalarTable obj, int j) { return obj.init(ByteScalarTable.readOffset(__element(j), bb), bb); }
  }

  public static ByteScalarTable getRootAsByteRecord(ByteBuffer _bb) { return getRootAsByteRecordInto(_bb, new ByteScalarTable()); }
  /**
   * Forces little-endian order on the caller's buffer, then treats the int at its position as a
   * relative offset to the root table: position 100 holding 12 gives a table at 112.
   */
  public static ByteScalarTable getRootAsByteRecordInto(ByteBuffer _bb, ByteScalarTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
}
