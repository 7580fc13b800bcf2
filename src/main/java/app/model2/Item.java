/*
 * A FlatBuffers table accessor with no fields of its own. assign points the instance at a table
 * inside a ByteBuffer, and Vector does the same for a vector of such tables, each returning itself
 * for reuse.
 */
package app.model2;

import java.nio.ByteBuffer;

public final class Item extends com.google.flatbuffers.Table {
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public Item assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public static final class Vector extends com.google.flatbuffers.BaseVector {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
  }
}
