/*
 * Reads and writes a table whose schema has no fields; its instances only mark where such a table
 * sits in a buffer. Build it with startRecord immediately followed by endRecord. Read it through
 * the root helpers or through the vector accessor, which either reuses an instance or allocates
 * one per element.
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
public final class EmptyRecordD extends Table {
  public static void startRecord(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int endRecord(FlatBufferBuilder builder) { int o = builder.endTable(); return o; }

  /**
   * Refers to a version-specific method of the runtime Constants class, so building against a
   * runtime that lacks that method fails.
   */
  public static void checkVersion() { Constants.FLATBUFFERS_25_2_10(); }

  public static int readOffset(int i, ByteBuffer buffer) { return Table.__indirect(i, buffer); }

  /**
   * Returns this so that a reused instance can be repositioned and used in one expression.
   */
  public EmptyRecordD init(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  public void reset(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

  /**
   * Accessor for a vector of {@link EmptyRecordD} tables.
   */
  public static final class EmptyRecordDVector extends BaseVector {
    public EmptyRecordDVector wrapVector(int vector, int elementSize, ByteBuffer buffer) { __reset(vector, elementSize, buffer); return this; }

    public EmptyRecordD createRecord(int j) { return wrapRecord(new EmptyRecordD(), j); }
    public EmptyRecordD wrapRecord(EmptyRecordD obj, int j) { return obj.init(EmptyRecordD.readOffset(__element(j), bb), bb); }
  }

  public static EmptyRecordD getRootAsNew(ByteBuffer _bb) { return getRootAsInto(_bb, new EmptyRecordD()); }
  public static EmptyRecordD getRootAsInto(ByteBuffer _bb, EmptyRecordD obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
}
