/*
 * Writes and reads a table whose only slot holds an offset to a vector of 16-bit values, read back
 * as unsigned. The vector is built first, by createShortVector or by startShortVector, pushed
 * shorts and endVector. Its offset then goes to addShortVector or createShortRecord. Readers
 * locate the table from the root or from a vector of such tables, then read elements, length, a
 * byte view or a ShortVector wrapper from vtable offset 4.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.ShortVector;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * FlatBuffers table with one unsigned short vector.
 */
public final class ShortVectorTable extends Table {
  /**
   * Element size and alignment are both 2. The caller then pushes numElems shorts in reverse order
   * and finishes with the builder's endVector.
   */
  public static void startShortVector(FlatBufferBuilder builder, int numElems) { builder.startVector(2, numElems, 2); }
  /**
   * Pushing from the end means data[0] sits first, so {5, 6} reads back with shortVector(0) = 5.
   */
  public static int createShortVector(FlatBufferBuilder builder, short[] data) { builder.startVector(2, data.length, 2); for (int i = data.length - 1; i >= 0; i--) builder.addShort(data[i]); return builder.endVector(); }
  public static void addShortVector(FlatBufferBuilder builder, int shortVectorOffset) { builder.addOffset(0, shortVectorOffset, 0); }
  public static void startShortRecord(FlatBufferBuilder builder) { builder.startTable(1); }
  public static int createShortRecord(FlatBufferBuilder builder, int shortVectorOffset) { builder.startTable(1); ShortVectorTable.addShortVector(builder, shortVectorOffset); return endShortRecord(builder); }
  public static int endShortRecord(FlatBufferBuilder builder) { int o = builder.endTable(); return o; }

  public static void checkVersion() { Constants.FLATBUFFERS_25_2_10(); }

  public static int readOffset(int i, ByteBuffer buffer) { return Table.__indirect(i, buffer); }

  /**
   * Masking with 0xFFFF widens the value to unsigned, so a stored (short) -2 reads as 65534. Keep
   * j below shortVectorLength().
   */
  public int shortVector(int j) { int o = __offset(4); return o != 0 ? bb.getShort(__vector(o) + j * 2) & 0xFFFF : 0; }
  public int shortVectorLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer shortVectorBytes() { return __vector_as_bytebuffer(4, 2); }
  public ByteBuffer shortVectorBytesIn(ByteBuffer obj) { return __vector_in_bytebuffer(obj, 4, 2); }
  public ShortVector shortVectorVector() { return shortVectorVector(new ShortVector()); }
  /**
   * Returns null when slot 0 is absent, whereas shortVectorLength returns 0 in that case.
   */
  public ShortVector shortVectorVector(ShortVector obj) { int o = __offset(4); return o != 0 ? obj.__assign(__vector(o), bb) : null; }

  public ShortVectorTable init(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  public void reset(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

  /**
   * Accessor for a vector of {@link ShortVectorTable} tables.
   */
  public static final class ShortVectorTableVector extends BaseVector {
    public ShortVectorTableVector wrapVector(int vector, int elementSize, ByteBuffer buffer) { __reset(vector, elementSize, buffer); return this; }

    public ShortVectorTable createRecord(int j) { return wrapRecord(new ShortVectorTable(), j); }
    public ShortVectorTable wrapRecord(ShortVectorTable obj, int j) { return obj.init(ShortVectorTable.readOffset(__element(j), bb), bb); }
  }

  public static ShortVectorTable getRootAsShortVector(ByteBuffer _bb) { return getRootAsShortVectorInto(_bb, new ShortVectorTable()); }
  public static ShortVectorTable getRootAsShortVectorInto(ByteBuffer _bb, ShortVectorTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
}
