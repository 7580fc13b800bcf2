/*
 * Round trips the FlatBuffers tables in app.model2. Each test builds a buffer with
 * FlatBufferBuilder, through either the create helpers or start/add/end calls. It then finishes
 * the buffer at a root offset and reads fields back through getRootAs and the typed vector
 * accessors. Three static helpers support this: finish returns the finished buffer, vectorOf packs
 * table offsets into a vector, and vectorAt finds the first element of a vector at the root.
 */
package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.flatbuffers.FlatBufferBuilder;
import java.nio.ByteBuffer;
import org.junit.Test;

/**
 * Round trips for the app.model2 tables: build with create/start/add/end, read back.
 */
public class Model2TablesTest {
  /**
   * The returned buffer is positioned at the start of the finished data, where the root offset
   * lies, which is what getRootAs and vectorAt read.
   */
  static ByteBuffer finish(FlatBufferBuilder b, int root) { b.finish(root); return b.dataBuffer(); }

  /** The buffer's root is a vector; returns the position of its first element. */
  static int vectorAt(ByteBuffer bb) { return bb.position() + bb.getInt(bb.position()) + 4; }

  static int vectorOf(FlatBufferBuilder b, int... offsets) {
    // Element size 4 and alignment 4 fit offsets; FlatBuffers builds back to front, so offsets are
    // added last-first to keep offsets[0] as element 0.
    b.startVector(4, offsets.length, 4);
    for (int i = offsets.length - 1; i >= 0; i--) b.addOffset(offsets[i]);
    return b.endVector();
  }

  @Test public void scalarTables() {
    FlatBufferBuilder b = new FlatBufferBuilder();
    assertEquals(1.25f, FloatTable.getRootAs(finish(b, FloatTable.createFloatTable(b, 1.25f))).value(), 0f);
    b = new FlatBufferBuilder();
    ScaledCodeTable s = ScaledCodeTable.getRootAs(finish(b, ScaledCodeTable.createScaledCodeTable(b, TransformType.LOG, 0.5f)));
    assertEquals(TransformType.LOG, s.code());
    assertEquals(0.5f, s.scale(), 0f);
    b = new FlatBufferBuilder();
    // Only scale is added, so code must read back as the default 0.
    ScaledCodeTable.startScaledCodeTable(b);
    ScaledCodeTable.addScale(b, 3f);
    s = ScaledCodeTable.getRootAs(finish(b, ScaledCodeTable.endScaledCodeTable(b)));
    assertEquals(0, s.code());
    assertEquals(3f, s.scale(), 0f);

    b = new FlatBufferBuilder();
    // The child table is written before its parent starts, since a table can only refer to offsets
    // that already exist.
    int child = FloatTable.createFloatTable(b, 7f);
    CodeTable c = CodeTable.getRootAs(finish(b, CodeTable.createCodeTable(b, TransformType.INVERSE_LOGISTIC, child)));
    assertEquals(TransformType.INVERSE_LOGISTIC, c.code());
    assertEquals(7f, ((FloatTable) c.child(new FloatTable())).value(), 0f);
    b = new FlatBufferBuilder();
    CodeTable.startCodeTable(b);
    CodeTable.addCode(b, (byte) 1);
    c = CodeTable.getRootAs(finish(b, CodeTable.endCodeTable(b)));
    assertEquals(1, c.code());
    // With no child field stored, child() gives null instead of a table.
    assertNull(c.child(new FloatTable()));
    assertEquals("INVERSE_LOGISTIC", TransformType.name(TransformType.INVERSE_LOGISTIC));
  }

  @Test public void floatVectorTables() {
    FlatBufferBuilder b = new FlatBufferBuilder();
    // Both vectors are created before the table, because no vector may be built while a table is
    // open.
    int first = PositionTable.createFirstVector(b, new float[] {1f, 2f, 3f});
    int second = PositionTable.createSecondVector(b, new float[] {4f});
    PositionTable p = PositionTable.getRootAs(finish(b, PositionTable.createPositionTable(b, first, second)));
    assertEquals(3, p.firstLength());
    assertEquals(3f, p.first(2), 0f);
    assertEquals(2f, p.firstVector().get(1), 0f);
    // Three floats of 4 bytes each leave 12 bytes in the vector's view.
    assertEquals(12, p.firstAsByteBuffer().remaining());
    assertEquals(1, p.secondLength());
    assertEquals(4f, p.second(0), 0f);
    assertEquals(4f, p.secondVector().get(0), 0f);

    b = new FlatBufferBuilder();
    int scale = ScaleTable.createScaleVector(b, new float[] {0.5f, 0.25f});
    int weight = ScaleTable.createWeightVector(b, new float[] {9f, 8f, 7f});
    ScaleTable s = ScaleTable.getRootAs(finish(b, ScaleTable.createScaleTable(b, scale, weight)));
    assertEquals(2, s.scaleLength());
    assertEquals(0.25f, s.scale(1), 0f);
    assertEquals(0.5f, s.scaleVector().get(0), 0f);
    assertEquals(3, s.weightLength());
    assertEquals(7f, s.weight(2), 0f);
    assertEquals(8f, s.weightVector().get(1), 0f);
    // Three floats again give 12 bytes.
    assertEquals(12, s.weightAsByteBuffer().remaining());

    b = new FlatBufferBuilder();
    ScaleTable.startScaleTable(b);
    // A table with no fields set reads as length 0 with a null vector view.
    s = ScaleTable.getRootAs(finish(b, ScaleTable.endScaleTable(b)));
    assertEquals(0, s.scaleLength());
    assertNull(s.scaleVector());
  }

  @Test public void tableVectors() {
    FlatBufferBuilder b = new FlatBufferBuilder();
    int[] items = new int[3];
    // Three field-less tables serve as items; their offsets stay valid because they live in the
    // same builder.
    for (int i = 0; i < items.length; i++) { b.startTable(0); items[i] = b.endTable(); }
    int itemsVec = IntTable.createItemsVector(b, new int[] {items[0], items[1]});
    int entriesVec = IntTable.createEntriesVector(b, new int[] {items[2]});
    IntTable t = IntTable.getRootAs(finish(b, IntTable.createIntTable(b, itemsVec, entriesVec)));
    assertEquals(2, t.itemLength());
    assertEquals(2, t.itemVector().length());
    // The item read from the vector shares the root's ByteBuffer object.
    assertSame(t.getByteBuffer(), t.item(1).getByteBuffer());
    assertEquals(1, t.entriesLength());
    assertEquals(1, t.entriesVector().length());
    assertSame(t.getByteBuffer(), t.entries(0).getByteBuffer());

    b = new FlatBufferBuilder();
    // Six tables of different types go into one vector; each typed Vector below reads only its own
    // index.
    ByteBuffer bb = finish(b, vectorOf(b, FloatTable.createFloatTable(b, 2f),
        ScaledCodeTable.createScaledCodeTable(b, (byte) 2, 0f), CodeTable.createCodeTable(b, (byte) 1, 0),
        PositionTable.createPositionTable(b, PositionTable.createFirstVector(b, new float[] {6f}), 0),
        ScaleTable.createScaleTable(b, 0, ScaleTable.createWeightVector(b, new float[] {5f})),
        IntTable.createIntTable(b, 0, 0)));
    // The position of element 0; the 4 passed below is the element size.
    int v = vectorAt(bb);
    assertEquals(2f, new FloatTable.Vector().assign(v, 4, bb).get(0).value(), 0f);
    assertEquals(2, new ScaledCodeTable.Vector().assign(v, 4, bb).get(1).code());
    assertEquals(1, new CodeTable.Vector().assign(v, 4, bb).get(2).code());
    assertEquals(6f, new PositionTable.Vector().assign(v, 4, bb).get(3).first(0), 0f);
    assertEquals(5f, new ScaleTable.Vector().assign(v, 4, bb).get(4).weight(0), 0f);
    // An IntTable created with zero offsets for both vectors has no items.
    assertEquals(0, new IntTable.Vector().assign(v, 4, bb).get(5).itemLength());
    // All six elements are counted, whichever table type reads the vector.
    assertEquals(6, new IntTable.Vector().assign(v, 4, bb).length());
  }

  @Test public void versionChecks() {
    // Each call only passes if the FlatBuffers runtime on the classpath has the version marker the
    // generated code calls.
    CodeTable.checkVersion();
    FloatTable.checkVersion();
    IntTable.checkVersion();
    PositionTable.checkVersion();
    ScaleTable.checkVersion();
    ScaledCodeTable.checkVersion();
  }
}
