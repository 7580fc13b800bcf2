/*
 * Count reads and writes a FlatBuffers table that holds one 32-bit integer field in vtable slot 0.
 * count() reads that field and addTotal writes it. Readers bind a Count to a byte position in a
 * shared ByteBuffer and decode the field on demand. Writers call startCount, addTotal and endCount
 * in that order, or call createCount, and get back the table's offset in the builder. CountVector
 * walks a vector of offsets to Count tables.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Count extends Table {
  public static void validateVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static Count getRootAsCount(ByteBuffer _bb) { return getRootAsCount(_bb, new Count()); }
  /**
   * Sets the buffer to little-endian, which also changes the caller's buffer. It then reads the
   * root offset at the current position and adds that position to it; for position 0 holding 12,
   * the table starts at byte 12.
   */
  public static Count getRootAsCount(ByteBuffer _bb, Count obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return Table.__indirect(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public Count assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * Slot 0 sits at vtable offset 4. When the vtable has no entry the method returns 0, which
   * matches the default that addTotal leaves out.
   */
  public int count() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public static void startCount(FlatBufferBuilder builder) { builder.startTable(1); }
  /**
   * With default 0, the builder skips the field unless it forces defaults, so a total of 0 writes
   * no bytes.
   */
  public static void addTotal(FlatBufferBuilder builder, int total) { builder.addInt(0, total, 0); }
  public static int endCount(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static int createCount(FlatBufferBuilder builder,
      int total) {
    // Opens the same one-slot table that startCount opens, so a builder must not have another
    // table or vector open here.
    builder.startTable(1);
    Count.addTotal(builder, total);
    return Count.endCount(builder);
  }

  public static final class CountVector extends BaseVector {
    public CountVector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public Count get(int j) { return get(new Count(), j); }
    /**
     * __element(j) gives the position of the j-th slot, and indirect follows the relative offset
     * stored there. j is not checked. Reusing obj avoids one allocation per element.
     */
    public Count get(Count obj, int j) {  return obj.assign(Count.indirect(__element(j), bb), bb); }
  }
}
