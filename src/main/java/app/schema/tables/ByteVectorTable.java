package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.ByteVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * FlatBuffers table with one unsigned byte vector.
 */
public final class ByteVectorTable extends Table {
  public static void startByteVector(FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, 1); }
  /**
   * Copies the whole array into a 1-byte-aligned vector. The returned offset is meant for
   * addByteVector.
   */
  public static int createByteVector(FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }
  /**
   * Builds a vector from the buffer's remaining bytes and returns its offset, like the byte[]
   * form.
   */
  public static int createByteVector(FlatBufferBuilder builder, ByteBuffer data) { return builder.createByteVector(data); }
  /**
   * Stores an offset, not an int value, in slot 0 (vtable offset 4). That slot is read by
   * byteVectorVector, byteVectorLength and byteVector.
   */
  public static void addByteVector(FlatBufferBuilder builder, int byteVectorOffset) { builder.addOffset(0, byteVectorOffset, 0); }
  public static void startByteVectorRecord(FlatBufferBuilder builder) { builder.startTable(1); }
  public static int createByteVectorRecord(FlatBufferBuilder builder, int byteVectorOffset) { builder.startTable(1); ByteVectorTable.addByteVector(builder, byteVectorOffset); return endByteVectorRecord(builder); }
  public static int endByteVectorRecord(FlatBufferBuilder builder) { int o = builder.endTable(); return o; }

  public static void checkVersion() { Constants.FLATBUFFERS_25_2_10(); }

  public static int readOffset(int i, ByteBuffer buffer) { return Table.__indirect(i, buffer); }

  public ByteVector byteVectorVector() { return byteVectorVector(new ByteVector()); }
  public ByteVector byteVectorVector(ByteVector obj) { int o = __offset(4); return o != 0 ? obj.__assign(__vector(o), bb) : null; }
  /**
   * Returns the vector length, or 0 when the field is absent.
   */
  public int byteVectorLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Masked to unsigned, so a stored -1 reads as 255. j must stay below byteVectorLength().
   */
  public int byteVector(int j) { int o = __offset(4); return o != 0 ? bb.get(__vector(o) + j * 1) & 0xFF : 0; }
  public ByteBuffer byteVectorBytes() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer byteVectorBytesIn(ByteBuffer obj) { return __vector_in_bytebuffer(obj, 4, 1); }

  public ByteVectorTable init(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  public void reset(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

  /**
   * Accessor for a vector of {@link ByteVectorTable} tables.
   */
  public static final class ByteVectorTableVector extends BaseVector {
    public ByteVectorTableVector wrapVector(int vector, int elementSize, ByteBuffer buffer) { __reset(vector, elementSize, buffer); return this; }

    public ByteVectorTable createRecord(int j) { return wrapRecord(new ByteVectorTable(), j); }
    public ByteVectorTable wrapRecord(ByteVectorTable obj, int j) { return obj.init(ByteVectorTable.readOffset(__element(j), bb), bb); }
  }

  public static ByteVectorTable getRootAsByteVector(ByteBuffer _bb) { return getRootAsByteVectorInto(_bb, new ByteVectorTable()); }
  public static ByteVectorTable getRootAsByteVectorInto(ByteBuffer _bb, ByteVectorTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
}
