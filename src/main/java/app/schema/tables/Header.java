package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Header extends u {
  public static void validateVersion() { h.d.e.h_2.a(); }
  public static Header getRootAsHeader(ByteBuffer _bb) { return getRootAsHeader(_bb, new Header()); }
  public static Header getRootAsHeader(ByteBuffer _bb, Header obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return u.c(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public Header assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * Header has no fields, so endHeader may follow startHeader directly. Its result is the offset a
   * parent stores.
   */
  public static void startHeader(j_2 builder) { builder.g0(0); }
  public static int endHeader(j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static final class HeaderVector extends c_2 {
    public HeaderVector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public Header get(int j) { return get(new Header(), j); }
    /**
     * Each entry is an offset that goes through indirect first. The obj passed in is overwritten
     * and returned.
     */
    public Header get(Header obj, int j) {  return obj.assign(Header.indirect(a(j), d), d); }
  }
}
