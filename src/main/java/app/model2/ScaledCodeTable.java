/*
 * Reads and writes a FlatBuffers table with a one-byte code in slot 0 and a float scale in slot 1,
 * both stored inline. A reader binds through getRootAs or Vector.get. code() and scale() return 0
 * when their slot was not written. A writer uses createScaledCodeTable, or startScaledCodeTable,
 * the add methods and endScaledCodeTable on one builder.
 */
package app.model2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ScaledCodeTable extends com.google.flatbuffers.Table {
  public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static ScaledCodeTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new ScaledCodeTable()); }
  /**
   * The table start is the root offset stored at the buffer's position plus that position. The
   * buffer is set to little-endian.
   */
  public static ScaledCodeTable getRootAs(ByteBuffer _bb, ScaledCodeTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public ScaledCodeTable assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public byte code() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  /**
   * Vtable offset 6 is slot 1. The float sits inline at the recorded offset from the table start.
   */
  public float scale() { int o = __offset(6); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }

  public static int createScaledCodeTable(com.google.flatbuffers.FlatBufferBuilder builder,
      byte code,
      float scale) {
    // scale (slot 1, four bytes) is added before code (slot 0, one byte). startTable(2) covers both slots.
    builder.startTable(2);
    ScaledCodeTable.addScale(builder, scale);
    ScaledCodeTable.addCode(builder, code);
    return ScaledCodeTable.endScaledCodeTable(builder);
  }

  public static void startScaledCodeTable(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
  public static void addCode(com.google.flatbuffers.FlatBufferBuilder builder, byte code) { builder.addByte(0, code, 0); }
  /**
   * A scale of 0.0 matches the default and is normally not written. scale() then returns 0.0f from
   * its fallback.
   */
  public static void addScale(com.google.flatbuffers.FlatBufferBuilder builder, float scale) { builder.addFloat(1, scale, 0.0); }
  public static int endScaledCodeTable(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class Vector extends com.google.flatbuffers.BaseVector {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public ScaledCodeTable get(int j) { return get(new ScaledCodeTable(), j); }
    public ScaledCodeTable get(ScaledCodeTable obj, int j) {  return obj.assign(com.google.flatbuffers.Table.__indirect(__element(j), bb), bb); }
  }
}
