/*
 * Creates and reads a table type that declares no fields. The builder side is just startRecord and
 * endRecord in sequence on the same builder. On the reading side, the static root helpers and the
 * nested vector wrapper both end in init, which positions an instance at the table's offset.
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
public final class EmptyRecordF extends Table {
  public static void startRecord(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int endRecord(FlatBufferBuilder builder) { int o = builder.endTable(); return o; }

  public static void checkVersion() { Constants.FLATBUFFERS_25_2_10(); }

  public static int readOffset(int i, ByteBuffer buffer) { return Table.__indirect(i, buffer); }

  public EmptyRecordF init(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  /**
   * __reset stores the table position and the buffer reference, so later reads depend on that
   * buffer staying unchanged.
   */
  public void reset(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

  /**
   * Accessor for a vector of {@link EmptyRecordF} tables.
   */
  public static final class EmptyRecordFVector extends BaseVector {
    public EmptyRecordFVector wrapVector(int vector, int elementSize, ByteBuffer buffer) { __reset(vector, elementSize, buffer); return this; }

    public EmptyRecordF createRecord(int j) { return wrapRecord(new EmptyRecordF(), j); }
    public EmptyRecordF wrapRecord(EmptyRecordF obj, int j) { return obj.init(EmptyRecordF.readOffset(__element(j), bb), bb); }
  }

  public static EmptyRecordF getRootAsNew(ByteBuffer _bb) { return getRootAsInto(_bb, new EmptyRecordF()); }
  /**
   * Changes the byte order of the caller's buffer as a side effect, then adds the stored root
   * offset to position().
   */
  public static EmptyRecordF getRootAsInto(ByteBuffer _bb, EmptyRecordF obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
}
