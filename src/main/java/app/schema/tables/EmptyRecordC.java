/*
 * Provides the builder and reader hooks for a table declared with no fields, so there is nothing
 * to read once the table is found. A writer calls startRecord and then endRecord. Readers position
 * an instance either from the buffer root or from element j of a table vector.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * FlatBuffers table without fields.
 */
public final class EmptyRecordC extends Table {
  public static void startRecord(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int endRecord(FlatBufferBuilder builder) { int o = builder.endTable(); return o; }

  public static void checkVersion() { Constants.FLATBUFFERS_25_2_10(); }

  /**
   * Follows a relative offset: the int read at i is added to i, so position 8 holding 20 yields
   * 28.
   */
  public static int readOffset(int i, ByteBuffer buffer) { return Table.__indirect(i, buffer); }

  public EmptyRecordC init(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  public void reset(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

  /**
   * Accessor for a vector of {@link EmptyRecordC} tables.
   */
  public static final class EmptyRecordCVector extends BaseVector {
    public EmptyRecordCVector wrapVector(int vector, int elementSize, ByteBuffer buffer) { __reset(vector, elementSize, buffer); return this; }

    public EmptyRecordC createRecord(int j) { return wrapRecord(new EmptyRecordC(), j); }
    public EmptyRecordC wrapRecord(EmptyRecordC obj, int j) { return obj.init(EmptyRecordC.readOffset(__element(j), bb), bb); }
  }

  public static EmptyRecordC getRootAsNew(ByteBuffer _bb) { return getRootAsInto(_bb, new EmptyRecordC()); }
  /**
   * The int at the buffer's position is relative to that position, which is why position() is
   * added back.
   */
  public static EmptyRecordC getRootAsInto(ByteBuffer _bb, EmptyRecordC obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
}
