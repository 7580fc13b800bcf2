/*
 * Reads and writes a FlatBuffers table with two slots: a one-byte code, and a child table reached
 * through an offset. Readers bind to a buffer position through getRootAs or Vector.get. The
 * accessors then find each slot through the table's vtable and return 0 or null for a slot that
 * was never written. Writers call startCodeTable, then the add methods, then endCodeTable on one
 * builder, or they call createCodeTable.
 */
package app.model2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CodeTable extends com.google.flatbuffers.Table {
  public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static CodeTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new CodeTable()); }
  /**
   * The four bytes at the buffer's position hold the root's offset from that position. For
   * example, position 8 with a stored 16 puts the table at 24. The buffer's byte order is switched
   * to little-endian as a side effect.
   */
  public static CodeTable getRootAs(ByteBuffer _bb, CodeTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public CodeTable assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public byte code() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  /**
   * Returns null when slot 1 is absent. Otherwise obj is bound to the table that the stored offset
   * points at, so the caller must pass an instance of the right table type.
   */
  public com.google.flatbuffers.Table child(com.google.flatbuffers.Table obj) { int o = __offset(6); return o != 0 ? __union(obj, o + bb_pos) : null; }

  public static int createCodeTable(com.google.flatbuffers.FlatBufferBuilder builder,
      byte code,
      int childOffset) {
    // child (slot 1) goes in before code (slot 0). Both adds run between startTable(2) and endTable().
    builder.startTable(2);
    CodeTable.addChild(builder, childOffset);
    CodeTable.addCode(builder, code);
    return CodeTable.endCodeTable(builder);
  }

  public static void startCodeTable(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * Because the default is 0, a code of 0 is normally not stored, and code() still reads back 0.
   */
  public static void addCode(com.google.flatbuffers.FlatBufferBuilder builder, byte code) { builder.addByte(0, code, 0); }
  public static void addChild(com.google.flatbuffers.FlatBufferBuilder builder, int childOffset) { builder.addOffset(1, childOffset, 0); }
  public static int endCodeTable(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class Vector extends com.google.flatbuffers.BaseVector {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public CodeTable get(int j) { return get(new CodeTable(), j); }
    public CodeTable get(CodeTable obj, int j) {  return obj.assign(com.google.flatbuffers.Table.__indirect(__element(j), bb), bb); }
  }
}
