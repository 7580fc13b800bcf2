/*
 * Region is a FlatBuffers table with zero fields. startRegion opens it with no vtable slots, and
 * endRegion finishes it and returns its builder offset for a parent to store. Readers bind a
 * Region with getRootAsRegion or assign. RegionVector follows the j-th offset in a vector to a
 * Region.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Region extends Table {
  public static void validateVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static Region getRootAsRegion(ByteBuffer _bb) { return getRootAsRegion(_bb, new Region()); }
  /**
   * Makes the buffer little-endian, then adds the offset read at the current position to that
   * position to find the table.
   */
  public static Region getRootAsRegion(ByteBuffer _bb, Region obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return Table.__indirect(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public Region assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public static void startRegion(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int endRegion(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class RegionVector extends BaseVector {
    public RegionVector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public Region get(int j) { return get(new Region(), j); }
    /**
     * Follows the offset stored in element j to its table and rebinds obj. Passing the same obj
     * each time avoids allocating per element, and j is not bounds-checked.
     */
    public Region get(Region obj, int j) {  return obj.assign(Region.indirect(__element(j), bb), bb); }
  }
}
