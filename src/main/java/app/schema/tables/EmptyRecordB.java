/*
 * Wraps a field-less table for writing and reading. Writing is startRecord followed directly by
 * endRecord, whose returned offset is stored by whatever refers to the table. Reading goes through
 * getRootAsNew or getRootAsInto, or through the nested vector accessor when the tables sit in a
 * vector of offsets.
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
public final class EmptyRecordB extends Table {
  public static void startRecord(FlatBufferBuilder builder) { builder.startTable(0); }
  /**
   * endTable emits a vtable listing no fields and returns the table's offset within the builder.
   */
  public static int endRecord(FlatBufferBuilder builder) { int o = builder.endTable(); return o; }

  public static void checkVersion() { Constants.FLATBUFFERS_25_2_10(); }

  public static int readOffset(int i, ByteBuffer buffer) { return Table.__indirect(i, buffer); }

  public EmptyRecordB init(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  public void reset(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

  /**
   * Accessor for a vector of {@link EmptyRecordB} tables.
   */
  public static final class EmptyRecordBVector extends BaseVector {
    public EmptyRecordBVector wrapVector(int vector, int elementSize, ByteBuffer buffer) { __reset(vector, elementSize, buffer); return this; }

    /**
     * Allocates a fresh object per call. wrapRecord lets a caller reuse one instead.
     */
    public EmptyRecordB createRecord(int j) { return wrapRecord(new EmptyRecordB(), j); }
    public EmptyRecordB wrapRecord(EmptyRecordB obj, int j) { return obj.init(EmptyRecordB.readOffset(__element(j), bb), bb); }
  }

  public static EmptyRecordB getRootAsNew(ByteBuffer _bb) { return getRootAsInto(_bb, new EmptyRecordB()); }
  public static EmptyRecordB getRootAsInto(ByteBuffer _bb, EmptyRecordB obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
}
