/*
 * Header is a FlatBuffers table declared with zero fields. Writers open it with startHeader and
 * close it with endHeader, which returns its offset in the builder for a parent to reference.
 * Readers bind to it with getRootAsHeader or assign. HeaderVector turns the j-th offset in a
 * vector into a bound Header.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Header extends Table {
  public static void validateVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static Header getRootAsHeader(ByteBuffer _bb) { return getRootAsHeader(_bb, new Header()); }
  /**
   * Changes the given buffer to little-endian, then adds the offset stored at the buffer's
   * position to that position, giving the table start.
   */
  public static Header getRootAsHeader(ByteBuffer _bb, Header obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return Table.__indirect(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public Header assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public static void startHeader(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int endHeader(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class HeaderVector extends BaseVector {
    public HeaderVector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public Header get(int j) { return get(new Header(), j); }
    /**
     * __element(j) finds the slot and indirect follows the relative offset stored in it. The index
     * is not bounds-checked.
     */
    public Header get(Header obj, int j) {  return obj.assign(Header.indirect(__element(j), bb), bb); }
  }
}
