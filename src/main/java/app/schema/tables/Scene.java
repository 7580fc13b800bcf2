/*
 * Scene maps a FlatBuffers table with three fields: int vectors tags and scores, and a vector of
 * offsets to NodeTable tables. Readers bind a Scene to a position in a ByteBuffer and read
 * elements on demand; absent fields give 0, a length of 0 or null. Writers first build the two int
 * vectors and each node table, then the nodes vector of their offsets. Only then do they open the
 * Scene table with startScene or createScene, since no vector can be built while a table is open.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Scene extends Table {
  public static void validateVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
  public static Scene getRootAsScene(ByteBuffer _bb) { return getRootAsScene(_bb, new Scene()); }
  /**
   * Puts the buffer in little-endian order, then adds the root offset at the current position to
   * that position to find the table.
   */
  public static Scene getRootAsScene(ByteBuffer _bb, Scene obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return Table.__indirect(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public Scene assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * Tags occupy slot 0 at vtable offset 4 and scores slot 1 at offset 6. Element j sits at the
   * vector's data start plus j*4, with no bounds check.
   */
  public int tags(int j) { int o = __offset(4); return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0; }
  public int tagsLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer tagsAsByteBuffer() { return __vector_as_bytebuffer(4, 4); }
  public ByteBuffer tagsInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 4); }
  public com.google.flatbuffers.IntVector tagsVector() { return tagsVector(new com.google.flatbuffers.IntVector()); }
  /**
   * Returns null rather than an empty vector when tags was not written, while tagsLength gives 0
   * in that case.
   */
  public com.google.flatbuffers.IntVector tagsVector(com.google.flatbuffers.IntVector obj) { int o = __offset(4); return o != 0 ? obj.__assign(__vector(o), bb) : null; }

  public int scores(int j) { int o = __offset(6); return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0; }
  public int scoresLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer scoresAsByteBuffer() { return __vector_as_bytebuffer(6, 4); }
  public ByteBuffer scoresInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 4); }
  public com.google.flatbuffers.IntVector scoresVector() { return scoresVector(new com.google.flatbuffers.IntVector()); }
  public com.google.flatbuffers.IntVector scoresVector(com.google.flatbuffers.IntVector obj) { int o = __offset(6); return o != 0 ? obj.__assign(__vector(o), bb) : null; }

  public app.schema.tables.NodeTable nodes(int j) { return nodes(new app.schema.tables.NodeTable(), j); }
  /**
   * Each nodes element is a 4-byte relative offset, so the data start plus j*4 finds slot j, and
   * __indirect follows it to the node table's position. That position and the buffer go to
   * obj.bindAt. For j=2, the offset read is the one stored 8 bytes past the data start.
   */
  public app.schema.tables.NodeTable nodes(app.schema.tables.NodeTable obj, int j) { int o = __offset(8); return o != 0 ? obj.bindAt(__indirect(j * 4 + __vector(o)), bb) : null; }
  public int nodesLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  public NodeTable.NodeVector nodesVector() { return nodesVector(new NodeTable.NodeVector()); }
  /**
   * Passes the vector start and an element size of 4 to obj.reset. It returns null when nodes is
   * absent.
   */
  public NodeTable.NodeVector nodesVector(NodeTable.NodeVector obj) { int o = __offset(8); return o != 0 ? obj.reset(__vector(o), 4, bb) : null; }

  /**
   * Adds nodes, scores and tags in reverse slot order; slot numbers, not call order, decide where
   * readers find them. All three offsets must come from this builder and be finished before this
   * call.
   */
  public static int createScene(FlatBufferBuilder builder, int tagsOffset, int scoresOffset, int nodesOffset) {
    builder.startTable(3);
    Scene.addNodes(builder, nodesOffset);
    Scene.addScores(builder, scoresOffset);
    Scene.addTags(builder, tagsOffset);
    return Scene.endScene(builder);
  }

  public static void startScene(FlatBufferBuilder builder) { builder.startTable(3); }
  public static void addTags(FlatBufferBuilder builder, int tagsOffset) { builder.addOffset(0, tagsOffset, 0); }
  /**
   * Adds elements from last to first because the builder fills back to front. For {7, 9}, tags(0)
   * reads 7.
   */
  public static int createTagsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void startTagsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addScores(FlatBufferBuilder builder, int scoresOffset) { builder.addOffset(1, scoresOffset, 0); }
  public static int createScoresVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void startScoresVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addNodes(FlatBufferBuilder builder, int nodesOffset) { builder.addOffset(2, nodesOffset, 0); }
  /**
   * Unlike the int vectors, elements go in through addOffset, which turns each absolute builder
   * offset in data into an offset relative to its own slot. data is filled back to front so that
   * data[0] reads back as nodes(0).
   */
  public static int createNodesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startNodesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endScene(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class SceneVector extends BaseVector {
    public SceneVector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public Scene get(int j) { return get(new Scene(), j); }
    /**
     * Resolves element j by following its stored offset, then rebinds obj there; j is not checked.
     */
    public Scene get(Scene obj, int j) {  return obj.assign(Scene.indirect(__element(j), bb), bb); }
  }
}
