/*
 * Marker maps a FlatBuffers table with one byte field, code, kept in vtable slot 0. Readers locate
 * a Marker from a buffer root or a known position and read code on demand. Writers call
 * startMarker, addCode and endMarker in that order, or call createMarker, and receive the table
 * offset in the builder. MarkerVector resolves elements of a vector of offsets to Marker tables.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Marker extends Table {
  public static void validateVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static Marker getRootAsMarker(ByteBuffer _bb) { return getRootAsMarker(_bb, new Marker()); }
  /**
   * Sets the buffer to little-endian, which the caller's buffer keeps afterwards, then adds the
   * root offset found at its position to reach the table.
   */
  public static Marker getRootAsMarker(ByteBuffer _bb, Marker obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return Table.__indirect(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public Marker assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * Vtable offset 4 is slot 0. A missing entry gives 0, the same value addCode treats as the
   * default.
   */
  public byte code() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public static void startMarker(FlatBufferBuilder builder) { builder.startTable(1); }
  /**
   * A code of 0 is the default, so the builder drops it unless forced, and a reader still returns
   * 0.
   */
  public static void addCode(FlatBufferBuilder builder, byte code) { builder.addByte(0, code, 0); }
  public static int endMarker(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static int createMarker(FlatBufferBuilder builder,
      byte code) {
    builder.startTable(1);
    Marker.addCode(builder, code);
    return Marker.endMarker(builder);
  }

  public static final class MarkerVector extends BaseVector {
    public MarkerVector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public Marker get(int j) { return get(new Marker(), j); }
    /**
     * Element j's stored relative offset is followed to its table, and obj is rebound there. j is
     * not checked against the length.
     */
    public Marker get(Marker obj, int j) {  return obj.assign(Marker.indirect(__element(j), bb), bb); }
  }
}
