/*
 * Reads and writes a FlatBuffers table with one float slot. A reader reaches it through getRootAs
 * or Vector.get, and value() returns 0.0f when the slot is absent. A writer uses createFloatTable,
 * or startFloatTable, addValue and endFloatTable in that order.
 */
package app.model2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FloatTable extends com.google.flatbuffers.Table {
  public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static FloatTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new FloatTable()); }
  /**
   * The root offset stored at the buffer's position is added to that position to find the table.
   * The buffer is set to little-endian order.
   */
  public static FloatTable getRootAs(ByteBuffer _bb, FloatTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public FloatTable assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public float value() { int o = __offset(4); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }

  public static int createFloatTable(com.google.flatbuffers.FlatBufferBuilder builder,
      float value) {
    builder.startTable(1);
    FloatTable.addValue(builder, value);
    return FloatTable.endFloatTable(builder);
  }

  public static void startFloatTable(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(1); }
  /**
   * The 0.0 passed last is the default, and a value equal to it is normally omitted. value() then
   * falls back to 0.0f, so readers see the same number either way.
   */
  public static void addValue(com.google.flatbuffers.FlatBufferBuilder builder, float value) { builder.addFloat(0, value, 0.0); }
  public static int endFloatTable(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class Vector extends com.google.flatbuffers.BaseVector {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public FloatTable get(int j) { return get(new FloatTable(), j); }
    public FloatTable get(FloatTable obj, int j) {  return obj.assign(com.google.flatbuffers.Table.__indirect(__element(j), bb), bb); }
  }
}
