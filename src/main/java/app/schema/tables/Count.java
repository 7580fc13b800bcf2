package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Count extends u {
  public static void validateVersion() { h.d.e.h_2.a(); }
  public static Count getRootAsCount(ByteBuffer _bb) { return getRootAsCount(_bb, new Count()); }
  public static Count getRootAsCount(ByteBuffer _bb, Count obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return u.c(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public Count assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * count() reads the slot that addTotal writes (slot 0, at 4). An absent value reads as 0, which
   * cannot be told apart from a stored 0.
   */
  public int count() { int o = d(4); return o != 0 ? b.getInt(o + a_4) : 0; }
  public static void startCount(j_2 builder) { builder.g0(1); }
  public static void addTotal(j_2 builder, int total) { builder.k(0, total, 0); }
  public static int endCount(j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static int createCount(j_2 builder,
      int total) {
    // The same 1 as in startCount. The two must stay equal when fields are added.
    builder.g0(1);
    Count.addTotal(builder, total);
    return Count.endCount(builder);
  }

  public static final class CountVector extends c_2 {
    public CountVector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public Count get(int j) { return get(new Count(), j); }
    public Count get(Count obj, int j) {  return obj.assign(Count.indirect(a(j), d), d); }
  }
}
