package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Marker extends u {
  public static void validateVersion() { h.d.e.h_2.a(); }
  public static Marker getRootAsMarker(ByteBuffer _bb) { return getRootAsMarker(_bb, new Marker()); }
  public static Marker getRootAsMarker(ByteBuffer _bb, Marker obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return u.c(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public Marker assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * code() reads slot 0, written by addCode, at offset 4. When absent it returns 0, the same as a
   * stored 0 byte.
   */
  public byte code() { int o = d(4); return o != 0 ? b.get(o + a_4) : 0; }
  public static void startMarker(j_2 builder) { builder.g0(1); }
  public static void addCode(j_2 builder, byte code) { builder.e(0, code, 0); }
  public static int endMarker(j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static int createMarker(j_2 builder,
      byte code) {
    // Mirrors the 1 in startMarker. Alter both together if Marker gains or loses fields.
    builder.g0(1);
    Marker.addCode(builder, code);
    return Marker.endMarker(builder);
  }

  public static final class MarkerVector extends c_2 {
    public MarkerVector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public Marker get(int j) { return get(new Marker(), j); }
    public Marker get(Marker obj, int j) {  return obj.assign(Marker.indirect(a(j), d), d); }
  }
}
