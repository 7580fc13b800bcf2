package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Frame extends u {
  public static void validateVersion() { h.d.e.h_2.a(); }
  public static Frame getRootAsFrame(ByteBuffer _bb) { return getRootAsFrame(_bb, new Frame()); }
  public static Frame getRootAsFrame(ByteBuffer _bb, Frame obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return u.c(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public Frame assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * Frame has no fields, so nothing is added between startFrame and endFrame. The returned offset
   * is what a parent stores.
   */
  public static void startFrame(j_2 builder) { builder.g0(0); }
  public static int endFrame(j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static final class FrameVector extends c_2 {
    public FrameVector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public Frame get(int j) { return get(new Frame(), j); }
    /**
     * The entry for j goes through indirect, so the vector holds offsets. obj is re-pointed and
     * returned rather than copied.
     */
    public Frame get(Frame obj, int j) {  return obj.assign(Frame.indirect(a(j), d), d); }
  }
}
