/*
 * Builds and locates a table that has no fields, so an instance only carries a position in a
 * buffer. startRecord and endRecord must be paired on one builder with nothing added between them.
 * The returned offset is what a parent table or vector stores.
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
public final class EmptyRecordA extends Table {
  public static void startRecord(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int endRecord(FlatBufferBuilder builder) { int o = builder.endTable(); return o; }

  public static void checkVersion() { Constants.FLATBUFFERS_25_2_10(); }

  public static int readOffset(int i, ByteBuffer buffer) { return Table.__indirect(i, buffer); }

  public EmptyRecordA init(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  public void reset(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

  /**
   * Accessor for a vector of {@link EmptyRecordA} tables.
   */
  public static final class EmptyRecordAVector extends BaseVector {
    public EmptyRecordAVector wrapVector(int vector, int elementSize, ByteBuffer buffer) { __reset(vector, elementSize, buffer); return this; }

    public EmptyRecordA createRecord(int j) { return wrapRecord(new EmptyRecordA(), j); }
    /**
     * __element(j) gives the address of element j. readOffset adds the relative offset stored
     * there to reach the table itself.
     */
    public EmptyRecordA wrapRecord(EmptyRecordA obj, int j) { return obj.init(EmptyRecordA.readOffset(__element(j), bb), bb); }
  }

  public static EmptyRecordA getRootAsNew(ByteBuffer _bb) { return getRootAs(_bb, new EmptyRecordA()); }
  /**
   * Sets little-endian order on the passed buffer before reading the root offset at its position.
   */
  public static EmptyRecordA getRootAs(ByteBuffer _bb, EmptyRecordA obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
}
