package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Layer extends u {
  public static void validateVersion() { h.d.e.h_2.a(); }
  public static Layer getRootAsLayer(ByteBuffer _bb) { return getRootAsLayer(_bb, new Layer()); }
  public static Layer getRootAsLayer(ByteBuffer _bb, Layer obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return u.c(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public Layer assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * Layer has no fields, so endLayer can follow startLayer directly. Its result is the offset a
   * parent needs.
   */
  public static void startLayer(j_2 builder) { builder.g0(0); }
  public static int endLayer(j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static final class LayerVector extends c_2 {
    public LayerVector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public Layer get(int j) { return get(new Layer(), j); }
    /**
     * Entries are offsets and are resolved by indirect before obj is re-pointed. Reusing obj
     * avoids a new Layer per call.
     */
    public Layer get(Layer obj, int j) {  return obj.assign(Layer.indirect(a(j), d), d); }
  }
}
