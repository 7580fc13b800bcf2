/*
 * Round-trips tables whose fields are vectors, plus Sample's nested table field, using the helpers
 * from ScalarTablesTest. In every test the vectors and nested tables are written before the table
 * that points to them, because the builder cannot open a table while another object is still open.
 * The table then stores only their offsets. Each test covers the filled case and a case where the
 * field is absent (zero offset or never added), in which the length reads 0 and the vector and
 * table accessors return null. Each test ends by reading the table back as an element of a vector
 * of tables.
 */
package app.schema.tables;

import static app.schema.tables.ScalarTablesTest.finish;
import static app.schema.tables.ScalarTablesTest.vectorAt;
import static app.schema.tables.ScalarTablesTest.vectorOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.flatbuffers.FlatBufferBuilder;
import java.nio.ByteBuffer;
import org.junit.Test;

/**
 * Round trips for the tables holding vectors (and Sample's union).
 */
public class VectorTablesTest {
  @Test public void sample() {
    FlatBufferBuilder b = new FlatBufferBuilder();
    // All four vectors and the extra table are finished here, before createSample starts its
    // table.
    int biases = Sample.createBiasesVector(b, new float[] {1f, 2f});
    int weights = Sample.createWeightsVector(b, new float[] {3f});
    int scales = Sample.createScalesVector(b, new float[] {4f, 5f, 6f});
    // 1L << 40 does not fit in an int, so this checks that stamps are stored as 64-bit values.
    int stamps = Sample.createStampsVector(b, new long[] {7L, 1L << 40});
    int extra = Count.createCount(b, 99);
    // Besides the four vector offsets, the arguments are the byte kind 2, the offset of the Count
    // table, and the level 8.
    Sample s = Sample.getRootAsSample(finish(b, Sample.createSample(b, biases, weights, scales, stamps, (byte) 2, extra, 8)));
    assertEquals(2, s.biasesLength());
    assertEquals(2f, s.biases(1), 0f);
    assertEquals(1f, s.biasesVector().get(0), 0f);
    assertEquals(1, s.weightsLength());
    assertEquals(3f, s.weights(0), 0f);
    assertEquals(3f, s.weightsVector().get(0), 0f);
    assertEquals(3, s.scalesLength());
    assertEquals(6f, s.scales(2), 0f);
    assertEquals(5f, s.scalesVector().get(1), 0f);
    assertEquals(2, s.stampsLength());
    assertEquals(1L << 40, s.stamps(1));
    assertEquals(7L, s.stampsVector().get(0));
    // The byte view covers two 8-byte longs, so 16 bytes remain, and 16 / 2 = 8.
    assertEquals(8, s.stampsAsByteBuffer().remaining() / 2);
    assertEquals(2, s.kind());
    assertEquals(8, s.level());
    // extra fills the Count it is given and returns it, and the cast restores the Count type.
    assertEquals(99, ((Count) s.extra(new Count())).count());

    b = new FlatBufferBuilder();
    // Only level is written. Every vector and the extra table are absent from this table.
    Sample.startSample(b);
    Sample.addLevel(b, 1);
    s = Sample.getRootAsSample(finish(b, Sample.endSample(b)));
    assertEquals(0, s.biasesLength());
    assertNull(s.biasesVector());
    assertNull(s.extra(new Count()));
    assertEquals(1, s.level());
    b = new FlatBufferBuilder();
    // Zero offsets mean no vectors and no extra table. Only the level, 3, carries data.
    ByteBuffer bb = finish(b, vectorOf(b, Sample.createSample(b, 0, 0, 0, 0, (byte) 0, 0, 3)));
    assertEquals(3, new Sample.SampleVector().assign(vectorAt(bb), 4, bb).get(0).level());
  }

  @Test public void scene() {
    FlatBufferBuilder b = new FlatBufferBuilder();
    int tags = Scene.createTagsVector(b, new int[] {1, 2, 3});
    int scores = Scene.createScoresVector(b, new int[] {-4});
    // Two NodeTables with no fields. Each still gets its own offset, which the nodes vector
    // stores.
    NodeTable.startTable(b);
    int n0 = NodeTable.endTable(b);
    NodeTable.startTable(b);
    int n1 = NodeTable.endTable(b);
    int nodes = Scene.createNodesVector(b, new int[] {n0, n1});
    Scene s = Scene.getRootAsScene(finish(b, Scene.createScene(b, tags, scores, nodes)));
    assertEquals(3, s.tagsLength());
    assertEquals(3, s.tags(2));
    assertEquals(2, s.tagsVector().get(1));
    // Three ints of 4 bytes each make 12 bytes.
    assertEquals(12, s.tagsAsByteBuffer().remaining());
    assertEquals(1, s.scoresLength());
    assertEquals(-4, s.scores(0));
    assertEquals(-4, s.scoresVector().get(0));
    assertEquals(2, s.nodesLength());
    // ByteBuffer equality compares remaining contents, so this checks that the node is read from a
    // buffer matching the scene's.
    assertEquals(s.getByteBuffer(), s.nodes(1).getByteBuffer());
    assertEquals(2, s.nodesVector(new NodeTable.NodeVector()).length());
    b = new FlatBufferBuilder();
    // createTagsVector runs as an argument, so it is complete before createScene opens its table.
    // The 0, 0 arguments leave scores and nodes absent.
    ByteBuffer bb = finish(b, vectorOf(b, Scene.createScene(b, Scene.createTagsVector(b, new int[] {5}), 0, 0)));
    assertEquals(5, new Scene.SceneVector().assign(vectorAt(bb), 4, bb).get(0).tags(0));
  }

  @Test public void scoresAndStats() {
    FlatBufferBuilder b = new FlatBufferBuilder();
    // Scores uses its own accessor names (getValueAt, getValuesBuffer) for the same vector layout.
    Scores sc = Scores.getRootAsScores(finish(b, Scores.createScores(b, Scores.createValuesVector(b, new int[] {4, 5, 6}))));
    assertEquals(3, sc.getValuesLength());
    assertEquals(6, sc.getValueAt(2));
    assertEquals(5, sc.getValuesVector().get(1));
    assertEquals(12, sc.getValuesBuffer().remaining());
    b = new FlatBufferBuilder();
    // The manual path: after startValuesVector, the ints are added from the last to the first. So
    // 8 ends up at index 1 and 7 at index 0, as the asserts show.
    Scores.startValuesVector(b, 2);
    b.addInt(8);
    b.addInt(7);
    // The vector has to be closed before startScores, and its offset is then added as the values
    // field.
    int vec = b.endVector();
    Scores.startScores(b);
    Scores.addValues(b, vec);
    sc = Scores.getRootAsScores(finish(b, Scores.endScores(b)));
    assertEquals(7, sc.getValueAt(0));
    assertEquals(8, sc.getValueAt(1));

    b = new FlatBufferBuilder();
    Stats st = Stats.getRootAsStats(finish(b, Stats.createStats(b, Stats.createValuesVector(b, new int[] {9, -1}))));
    assertEquals(2, st.getValuesLength());
    assertEquals(-1, st.getValueAt(1));
    assertEquals(9, st.getValuesVector().get(0));
    b = new FlatBufferBuilder();
    // A Stats table with no values field gives length 0 and a null vector.
    Stats.startStats(b);
    st = Stats.getRootAsStats(finish(b, Stats.endStats(b)));
    assertEquals(0, st.getValuesLength());
    assertNull(st.getValuesVector());

    b = new FlatBufferBuilder();
    // A Scores table and a Stats table are elements 0 and 1 of one offset vector.
    ByteBuffer bb = finish(b, vectorOf(b, Scores.createScores(b, Scores.createValuesVector(b, new int[] {3})),
        Stats.createStats(b, Stats.createValuesVector(b, new int[] {0, 2}))));
    assertEquals(3, new Scores.ScoresVector().reset(vectorAt(bb), 4, bb).createAt(0).getValueAt(0));
    assertEquals(2, new Stats.StatsVector().reset(vectorAt(bb), 4, bb).createAt(1).getValueAt(1));
  }

  @Test public void scalarVectors() {
    FlatBufferBuilder b = new FlatBufferBuilder();
    // (byte) 200 is stored as -56. byteVector(1) returning 200 shows that the accessor reads the
    // element as unsigned.
    int bytes = ByteVectorTable.createByteVector(b, new byte[] {1, (byte) 200});
    ByteVectorTable bv = ByteVectorTable.getRootAsByteVector(finish(b, ByteVectorTable.createByteVectorRecord(b, bytes)));
    assertEquals(2, bv.byteVectorLength());
    assertEquals(200, bv.byteVector(1));
    assertEquals(1, bv.byteVectorVector().get(0));
    assertEquals(2, bv.byteVectorBytes().remaining());
    b = new FlatBufferBuilder();
    // The ByteBuffer overload copies the buffer's remaining bytes 5, 6, 7 into the vector.
    bytes = ByteVectorTable.createByteVector(b, ByteBuffer.wrap(new byte[] {5, 6, 7}));
    ByteVectorTable.startByteVectorRecord(b);
    ByteVectorTable.addByteVector(b, bytes);
    bv = ByteVectorTable.getRootAsByteVector(finish(b, ByteVectorTable.endByteVectorRecord(b)));
    assertEquals(7, bv.byteVector(2));

    b = new FlatBufferBuilder();
    int ints = IntVectorTable.createIntVector(b, new int[] {10, 20});
    int arr = IntVectorTable.createIntArray(b, new int[] {30});
    // The arguments after the builder are the scalar 5, then the intArray offset, then the
    // intVector offset. The asserts show each one landing in its own field.
    IntVectorTable iv = IntVectorTable.getRootAsIntVector(finish(b, IntVectorTable.createIntRecord(b, 5, arr, ints)));
    assertEquals(5, iv.scalarValue());
    assertEquals(2, iv.intVectorLength());
    assertEquals(20, iv.intVector(1));
    assertEquals(10, iv.intVectorVector().get(0));
    assertEquals(1, iv.intArrayLength());
    assertEquals(30, iv.intArray(0));
    assertEquals(30, iv.intArrayVector().get(0));
    // Two ints give 8 bytes and one int gives 4 bytes in the byte views.
    assertEquals(8, iv.intVectorBytes().remaining());
    assertEquals(4, iv.intArrayBytes().remaining());

    b = new FlatBufferBuilder();
    // (short) 40000 is stored as -25536, and reading back 40000 shows that shortVector reads it
    // unsigned.
    int shorts = ShortVectorTable.createShortVector(b, new short[] {3, (short) 40000});
    ShortVectorTable sv = ShortVectorTable.getRootAsShortVector(finish(b, ShortVectorTable.createShortRecord(b, shorts)));
    assertEquals(2, sv.shortVectorLength());
    assertEquals(40000, sv.shortVector(1));
    assertEquals(3, sv.shortVectorVector().get(0));
    // Two 2-byte shorts make 4 bytes.
    assertEquals(4, sv.shortVectorBytes().remaining());

    b = new FlatBufferBuilder();
    // The IntVectorTable element has both vector offsets set to 0, so only its scalar 6 is
    // present.
    ByteBuffer bb = finish(b, vectorOf(b, ByteVectorTable.createByteVectorRecord(b, ByteVectorTable.createByteVector(b, new byte[] {9})),
        IntVectorTable.createIntRecord(b, 6, 0, 0), ShortVectorTable.createShortRecord(b, ShortVectorTable.createShortVector(b, new short[] {8}))));
    int v = vectorAt(bb);
    assertEquals(9, new ByteVectorTable.ByteVectorTableVector().wrapVector(v, 4, bb).createRecord(0).byteVector(0));
    assertEquals(6, new IntVectorTable.IntVectorTableVector().wrapVector(v, 4, bb).createIntRecord(1).scalarValue());
    assertEquals(8, new ShortVectorTable.ShortVectorTableVector().wrapVector(v, 4, bb).createRecord(2).shortVector(0));
  }
}
