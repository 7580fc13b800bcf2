/*
 * Frame is a FlatBuffers table with no fields. startFrame opens a table with zero vtable slots,
 * and endFrame closes it and returns its offset in the builder, so the written table carries only
 * its vtable. Readers bind a Frame with getRootAsFrame or assign. FrameVector resolves the j-th
 * offset in a vector of such tables.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Frame extends Table {
  public static void validateVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static Frame getRootAsFrame(ByteBuffer _bb) { return getRootAsFrame(_bb, new Frame()); }
  /**
   * Puts the buffer in little-endian order, then adds the root offset read at the current position
   * to that position to find the table.
   */
  public static Frame getRootAsFrame(ByteBuffer _bb, Frame obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return Table.__indirect(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public Frame assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public static void startFrame(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int endFrame(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class FrameVector extends BaseVector {
    public FrameVector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public Frame get(int j) { return get(new Frame(), j); }
    /**
     * Resolves element j by following its stored offset; passing obj in avoids a new Frame per
     * call.
     */
    public Frame get(Frame obj, int j) {  return obj.assign(Frame.indirect(__element(j), bb), bb); }
  }
}
