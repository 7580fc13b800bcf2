package app.model2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IntTable extends h.d.e.u {
  public static void checkVersion() { h.d.e.h_2.a(); }
  public static IntTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new IntTable()); }
  public static IntTable getRootAs(ByteBuffer _bb, IntTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public IntTable assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public Item item(int j) { return item(new Item(), j); }
  /**
   * Element j is read from a 4-byte slot j*4 bytes into the vector. Returns null when items is
   * absent, and j is not checked against itemLength().
   */
  public Item item(Item obj, int j) { int o = d(4); return o != 0 ? obj.assign(b(l(o) + j * 4), b) : null; }
  public int itemLength() { int o = d(4); return o != 0 ? o(o) : 0; }
  public Item.Vector itemVector() { return itemVector(new Item.Vector()); }
  /**
   * The 4 is the element width, matching the j*4 step used by item(obj, j).
   */
  public Item.Vector itemVector(Item.Vector obj) { int o = d(4); return o != 0 ? obj.assign(l(o), 4, b) : null; }
  public Item entries(int j) { return entries(new Item(), j); }
  public Item entries(Item obj, int j) { int o = d(6); return o != 0 ? obj.assign(b(l(o) + j * 4), b) : null; }
  public int entriesLength() { int o = d(6); return o != 0 ? o(o) : 0; }
  public Item.Vector entriesVector() { return entriesVector(new Item.Vector()); }
  public Item.Vector entriesVector(Item.Vector obj) { int o = d(6); return o != 0 ? obj.assign(l(o), 4, b) : null; }

  public static int createIntTable(h.d.e.j_2 builder,
      int itemsOffset,
      int entriesOffset) {
    // entries (slot 1) is added before items (slot 0). g0(2) covers both slots.
    builder.g0(2);
    IntTable.addEntries(builder, entriesOffset);
    IntTable.addItems(builder, itemsOffset);
    return IntTable.endIntTable(builder);
  }

  public static void startIntTable(h.d.e.j_2 builder) { builder.g0(2); }
  public static void addItems(h.d.e.j_2 builder, int itemsOffset) { builder.o(0, itemsOffset, 0); }
  /**
   * Pushes ints from last to first. An empty array still runs h0 and E() and returns an offset.
   */
  public static int createItemsVector(h.d.e.j_2 builder, int[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  public static void startItemsVector(h.d.e.j_2 builder, int numElems) { builder.h0(4, numElems, 4); }
  public static void addEntries(h.d.e.j_2 builder, int entriesOffset) { builder.o(1, entriesOffset, 0); }
  public static int createEntriesVector(h.d.e.j_2 builder, int[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  public static void startEntriesVector(h.d.e.j_2 builder, int numElems) { builder.h0(4, numElems, 4); }
  public static int endIntTable(h.d.e.j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static final class Vector extends h.d.e.c_2 {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public IntTable get(int j) { return get(new IntTable(), j); }
    public IntTable get(IntTable obj, int j) {  return obj.assign(h.d.e.u.c(a(j), d), d); }
  }
}
