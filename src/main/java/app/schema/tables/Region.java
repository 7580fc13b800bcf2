package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Region extends u {
  public static void validateVersion() { h.d.e.h_2.a(); }
  public static Region getRootAsRegion(ByteBuffer _bb) { return getRootAsRegion(_bb, new Region()); }
  public static Region getRootAsRegion(ByteBuffer _bb, Region obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return u.c(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public Region assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * Region has no fields, so nothing is added between startRegion and endRegion. endRegion returns
   * the offset for a parent.
   */
  public static void startRegion(j_2 builder) { builder.g0(0); }
  public static int endRegion(j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static final class RegionVector extends c_2 {
    public RegionVector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public Region get(int j) { return get(new Region(), j); }
    /**
     * Each entry is resolved through indirect before assign. The same obj can be reused across
     * indices, but it only ever views the last one.
     */
    public Region get(Region obj, int j) {  return obj.assign(Region.indirect(a(j), d), d); }
  }
}
