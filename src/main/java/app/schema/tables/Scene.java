package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Scene extends u {
  public static void validateVersion() { h.d.e.h_2.a(); }
  public static Scene getRootAsScene(ByteBuffer _bb) { return getRootAsScene(_bb, new Scene()); }
  /**
   * Reorders the caller's own buffer to little-endian, then follows the int at its position. With
   * position 16 holding 12, the table starts at 28.
   */
  public static Scene getRootAsScene(ByteBuffer _bb, Scene obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return u.c(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public Scene assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * Slot 0, written by addTags, is read back at 4. A missing vector reads as 0 for every j, so
   * check tagsLength() first.
   */
  public int tags(int j) { int o = d(4); return o != 0 ? b.getInt(l(o) + j * 4) : 0; }
  public int tagsLength() { int o = d(4); return o != 0 ? o(o) : 0; }
  public ByteBuffer tagsAsByteBuffer() { return m(4, 4); }
  public ByteBuffer tagsInByteBuffer(ByteBuffer _bb) { return n(_bb, 4, 4); }
  public h.d.e.n_2 origin() { return origin(new h.d.e.n_2()); }
  public h.d.e.n_2 origin(h.d.e.n_2 obj) { int o = d(4); return o != 0 ? obj.f(l(o), b) : null; }

  public int scores(int j) { int o = d(6); return o != 0 ? b.getInt(l(o) + j * 4) : 0; }
  public int scoresLength() { int o = d(6); return o != 0 ? o(o) : 0; }
  public ByteBuffer scoresAsByteBuffer() { return m(6, 4); }
  public ByteBuffer scoresInByteBuffer(ByteBuffer _bb) { return n(_bb, 6, 4); }
  public h.d.e.n_2 bounds() { return bounds(new h.d.e.n_2()); }
  public h.d.e.n_2 bounds(h.d.e.n_2 obj) { int o = d(6); return o != 0 ? obj.f(l(o), b) : null; }

  public app.schema.tables.Node nodes(int j) { return nodes(new app.schema.tables.Node(), j); }
  /**
   * Entries are 4 bytes, so entry j starts j*4 past the vector. obj is re-pointed and returned,
   * and null comes back when nodes is absent.
   */
  public app.schema.tables.Node nodes(app.schema.tables.Node obj, int j) { int o = d(8); return o != 0 ? obj.assign(b(j * 4 + l(o)), b) : null; }
  public int nodesLength() { int o = d(8); return o != 0 ? o(o) : 0; }
  public Node.NodeVector nodes() { return nodes(new Node.NodeVector()); }
  public Node.NodeVector nodes(Node.NodeVector obj) { int o = d(8); return o != 0 ? obj.assign(l(o), 4, b) : null; }

  /**
   * Fields go in as nodes, scores, tags, the reverse of slot order. Each offset is taken as a
   * plain int, so the vectors must be built before this call.
   */
  public static int createScene(j_2 builder, int tagsOffset, int scoresOffset, int nodesOffset) {
    builder.g0(3);
    Scene.addNodes(builder, nodesOffset);
    Scene.addScores(builder, scoresOffset);
    Scene.addTags(builder, tagsOffset);
    return Scene.endScene(builder);
  }

  /**
   * The 3 matches slots 0 through 2. It must stay equal to the 3 in createScene.
   */
  public static void startScene(j_2 builder) { builder.g0(3); }
  public static void addTags(j_2 builder, int tagsOffset) { builder.o(0, tagsOffset, 0); }
  /**
   * Elements are pushed from the last index to the first. The 4 passed here must match the j*4
   * stride used by tags(j).
   */
  public static int createTagsVector(j_2 builder, int[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.j(data[i]); return builder.E(); }
  public static void startTagsVector(j_2 builder, int numElems) { builder.h0(4, numElems, 4); }
  public static void addScores(j_2 builder, int scoresOffset) { builder.o(1, scoresOffset, 0); }
  public static int createScoresVector(j_2 builder, int[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.j(data[i]); return builder.E(); }
  public static void startScoresVector(j_2 builder, int numElems) { builder.h0(4, numElems, 4); }
  public static void addNodes(j_2 builder, int nodesOffset) { builder.o(2, nodesOffset, 0); }
  public static int createNodesVector(j_2 builder, int[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  public static void startNodesVector(j_2 builder, int numElems) { builder.h0(4, numElems, 4); }
  public static int endScene(j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static final class SceneVector extends c_2 {
    public SceneVector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public Scene get(int j) { return get(new Scene(), j); }
    public Scene get(Scene obj, int j) {  return obj.assign(Scene.indirect(a(j), d), d); }
  }
}
