/*
 * Handles a table with an empty field list. startRecord opens it with zero slots, and endRecord
 * closes it and returns the offset a parent stores. Readers obtain an instance from the root
 * offset of a finished buffer or from one element of a vector of such tables.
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
public final class EmptyRecordE extends Table {
  public static void startRecord(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int endRecord(FlatBufferBuilder builder) { int o = builder.endTable(); return o; }

  public static void checkVersion() { Constants.FLATBUFFERS_25_2_10(); }

  public static int readOffset(int i, ByteBuffer buffer) { return Table.__indirect(i, buffer); }

  public EmptyRecordE init(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  public void reset(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

  /**
   * Accessor for a vector of {@link EmptyRecordE} tables.
   */
  public static final class EmptyRecordEVector extends BaseVector {
    /**
     * Records the vector's start, per-element size and buffer. __element(j) later computes vector
     * + j × elementSize from them.
     */
    public EmptyRecordEVector wrapVector(int vector, int elementSize, ByteBuffer buffer) { __reset(vector, elementSize, buffer); return this; }

    public EmptyRecordE createRecord(int j) { return wrapRecord(new EmptyRecordE(), j); }
    public EmptyRecordE wrapRecord(EmptyRecordE obj, int j) { return obj.init(EmptyRecordE.readOffset(__element(j), bb), bb); }
  }

  /**
   * Allocates a new instance on every call. getRootAsInto lets a caller reuse one instead.
   */
  public static EmptyRecordE getRootAsNew(ByteBuffer _bb) { return getRootAsInto(_bb, new EmptyRecordE()); }
  public static EmptyRecordE getRootAsInto(ByteBuffer _bb, EmptyRecordE obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
}
