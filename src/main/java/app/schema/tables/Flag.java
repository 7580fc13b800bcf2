/*
 * Flag maps a FlatBuffers table with a single byte field in vtable slot 0. value() reads it and
 * addValue writes it. Readers locate the table from a ByteBuffer root or from a known position.
 * Writers call startFlag, addValue and endFlag in that order, or call createFlag, which returns
 * the table's offset inside the builder. FlagVector resolves the elements of a vector of offsets
 * to Flag tables.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Flag extends Table {
  public static void validateVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static Flag getRootAsFlag(ByteBuffer _bb) { return getRootAsFlag(_bb, new Flag()); }
  /**
   * Forces little-endian order on the passed buffer, then adds the root offset found at its
   * position to that position to reach the table.
   */
  public static Flag getRootAsFlag(ByteBuffer _bb, Flag obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return Table.__indirect(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public Flag assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * Reads one signed byte at vtable offset 4. An absent field reads as 0, the same value addValue
   * treats as the default.
   */
  public byte value() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public static void startFlag(FlatBufferBuilder builder) { builder.startTable(1); }
  /**
   * A value of 0 equals the default, so the builder omits the field unless forced, and readers
   * still see 0.
   */
  public static void addValue(FlatBufferBuilder builder, byte value) { builder.addByte(0, value, 0); }
  public static int endFlag(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static int createFlag(FlatBufferBuilder builder,
      byte value) {
    builder.startTable(1);
    Flag.addValue(builder, value);
    return Flag.endFlag(builder);
  }

  public static final class FlagVector extends BaseVector {
    public FlagVector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public Flag get(int j) { return get(new Flag(), j); }
    /**
     * Follows the relative offset stored in element j to its table and rebinds obj there. j is not
     * checked against the vector length.
     */
    public Flag get(Flag obj, int j) {  return obj.assign(Flag.indirect(__element(j), bb), bb); }
  }
}
