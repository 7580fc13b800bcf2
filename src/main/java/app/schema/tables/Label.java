/*
 * Label is a FlatBuffers table with no fields. startLabel opens it with zero vtable slots, and
 * endLabel closes it and returns its offset within the builder. Readers attach a Label to a buffer
 * position through getRootAsLabel or assign. LabelVector follows the j-th offset of a vector to a
 * Label.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Label extends Table {
  public static void validateVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static Label getRootAsLabel(ByteBuffer _bb) { return getRootAsLabel(_bb, new Label()); }
  /**
   * Sets little-endian order on the caller's buffer, then adds the root offset read at its
   * position to that position to locate the table.
   */
  public static Label getRootAsLabel(ByteBuffer _bb, Label obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return Table.__indirect(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public Label assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public static void startLabel(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int endLabel(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class LabelVector extends BaseVector {
    public LabelVector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public Label get(int j) { return get(new Label(), j); }
    /**
     * Reuses obj for element j after following the offset stored at its slot; j is not checked.
     */
    public Label get(Label obj, int j) {  return obj.assign(Label.indirect(__element(j), bb), bb); }
  }
}
