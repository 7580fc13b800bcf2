/*
 * Reads and writes a FlatBuffers table with two vectors of offsets to Item tables, in slot 0 and
 * slot 1. The vectors and the Item tables must be built before startIntTable, because the add
 * methods take only their finished offsets. On the read side, each slot offers an indexed getter,
 * a length and a Vector view. All of them return null or 0 when the slot is absent.
 */
package app.model2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IntTable extends com.google.flatbuffers.Table {
  public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static IntTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new IntTable()); }
  public static IntTable getRootAs(ByteBuffer _bb, IntTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public IntTable assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public Item item(int j) { return item(new Item(), j); }
  /**
   * __vector(o) is where the vector's data starts, and each element takes 4 bytes. For j = 2 the
   * stored offset at start+8 is followed to the Item. The caller keeps j below itemLength().
   */
  public Item item(Item obj, int j) { int o = __offset(4); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int itemLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public Item.Vector itemVector() { return itemVector(new Item.Vector()); }
  /**
   * The 4 is the size of each element, one offset. The returned view shares bb with this table.
   */
  public Item.Vector itemVector(Item.Vector obj) { int o = __offset(4); return o != 0 ? obj.assign(__vector(o), 4, bb) : null; }
  public Item entries(int j) { return entries(new Item(), j); }
  public Item entries(Item obj, int j) { int o = __offset(6); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int entriesLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public Item.Vector entriesVector() { return entriesVector(new Item.Vector()); }
  public Item.Vector entriesVector(Item.Vector obj) { int o = __offset(6); return o != 0 ? obj.assign(__vector(o), 4, bb) : null; }

  public static int createIntTable(com.google.flatbuffers.FlatBufferBuilder builder,
      int itemsOffset,
      int entriesOffset) {
    // entries (slot 1) is added before items (slot 0). startTable(2) covers both slots.
    builder.startTable(2);
    IntTable.addEntries(builder, entriesOffset);
    IntTable.addItems(builder, itemsOffset);
    return IntTable.endIntTable(builder);
  }

  public static void startIntTable(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * The builder turns the absolute offset of a finished vector into a relative one. With the 0
   * default, an offset of 0 means the slot is left out.
   */
  public static void addItems(com.google.flatbuffers.FlatBufferBuilder builder, int itemsOffset) { builder.addOffset(0, itemsOffset, 0); }
  /**
   * Pushes ints from last to first. An empty array still runs startVector and endVector() and returns an offset.
   */
  public static int createItemsVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startItemsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addEntries(com.google.flatbuffers.FlatBufferBuilder builder, int entriesOffset) { builder.addOffset(1, entriesOffset, 0); }
  /**
   * data holds offsets of tables that are already finished. Elements are pushed last to first, so
   * entries(0) yields the table at data[0].
   */
  public static int createEntriesVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startEntriesVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endIntTable(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class Vector extends com.google.flatbuffers.BaseVector {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public IntTable get(int j) { return get(new IntTable(), j); }
    /**
     * __element(j) is the address of the j-th slot, and __indirect adds the relative offset stored
     * there to reach the table.
     */
    public IntTable get(IntTable obj, int j) {  return obj.assign(com.google.flatbuffers.Table.__indirect(__element(j), bb), bb); }
  }
}
