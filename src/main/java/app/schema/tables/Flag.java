package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Flag extends u {
  public static void validateVersion() { h.d.e.h_2.a(); }
  public static Flag getRootAsFlag(ByteBuffer _bb) { return getRootAsFlag(_bb, new Flag()); }
  public static Flag getRootAsFlag(ByteBuffer _bb, Flag obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return u.c(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public Flag assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * Slot 0 from addValue is read at 4. An absent field reads as 0, so a stored 0 and a missing one
   * look the same.
   */
  public byte value() { int o = d(4); return o != 0 ? b.get(o + a_4) : 0; }
  public static void startFlag(j_2 builder) { builder.g0(1); }
  public static void addValue(j_2 builder, byte value) { builder.e(0, value, 0); }
  public static int endFlag(j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static int createFlag(j_2 builder,
      byte value) {
    // Passes the same 1 as startFlag. The two must be changed together whenever fields change.
    builder.g0(1);
    Flag.addValue(builder, value);
    return Flag.endFlag(builder);
  }

  public static final class FlagVector extends c_2 {
    public FlagVector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public Flag get(int j) { return get(new Flag(), j); }
    public Flag get(Flag obj, int j) {  return obj.assign(Flag.indirect(a(j), d), d); }
  }
}
