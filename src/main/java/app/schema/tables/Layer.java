/*
 * Layer is a FlatBuffers table with zero fields. Writers use startLayer then endLayer and get an
 * offset that only has meaning inside that builder. Readers bind a Layer through getRootAsLayer or
 * assign. LayerVector maps an index in an offset vector to a bound Layer.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Layer extends Table {
  public static void validateVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static Layer getRootAsLayer(ByteBuffer _bb) { return getRootAsLayer(_bb, new Layer()); }
  /**
   * Switches the buffer to little-endian, then turns the relative root offset at the current
   * position into an absolute table position.
   */
  public static Layer getRootAsLayer(ByteBuffer _bb, Layer obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return Table.__indirect(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public Layer assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public static void startLayer(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int endLayer(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class LayerVector extends BaseVector {
    public LayerVector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public Layer get(int j) { return get(new Layer(), j); }
    /**
     * Follows element j's relative offset to its table and rebinds obj there, with no bounds check
     * on j.
     */
    public Layer get(Layer obj, int j) {  return obj.assign(Layer.indirect(__element(j), bb), bb); }
  }
}
