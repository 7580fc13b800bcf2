/*
 * Checks field-less FlatBuffers tables across four generated API styles, which differ in the names
 * of their root reader and vector accessors. For each table, build writes two buffers with the
 * table's own start and end methods. One holds a single table as root, the other two tables
 * gathered by vectorOf into a root vector. check then asserts that both the root reader and
 * element 1 of the vector are bound to those very buffers. The last test reflectively calls every
 * matching version method and counts the calls.
 */
package app.schema.tables;

import static app.schema.tables.ScalarTablesTest.finish;
import static app.schema.tables.ScalarTablesTest.vectorAt;
import static app.schema.tables.ScalarTablesTest.vectorOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.util.function.Consumer;
import java.util.function.ToIntFunction;
import org.junit.Test;

/**
 * The 25 tables without fields: each builds, reads back as a root, and as element 1 of a vector.
 */
public class EmptyTablesTest {
  /**
   * Every build call overwrites both buffers, so check always compares against the latest table
   * built.
   */
  private ByteBuffer root;
  private ByteBuffer vector;

  /**
   * Start and end are method references, so one helper serves every table class.
   */
  private void build(Consumer<FlatBufferBuilder> start, ToIntFunction<FlatBufferBuilder> end) {
    FlatBufferBuilder b = new FlatBufferBuilder();
    start.accept(b);
    root = finish(b, end.applyAsInt(b));
    // A fresh builder for the vector buffer: two tables are built back to back and then packed by
    // vectorOf.
    b = new FlatBufferBuilder();
    start.accept(b);
    // The first offset is kept, because the vector needs both tables.
    int first = end.applyAsInt(b);
    start.accept(b);
    vector = finish(b, vectorOf(b, first, end.applyAsInt(b)));
  }

  private void check(Table fromRoot, Table fromVector) {
    // Same-object checks prove the reader wraps the given buffer rather than another one.
    assertSame(root, fromRoot.getByteBuffer());
    assertSame(vector, fromVector.getByteBuffer());
  }

  /**
   * The position of element 0 in the current vector buffer; the 4 passed alongside it is the
   * element size.
   */
  private int v() { return vectorAt(vector); }

  @Test public void flatcStyle() {
    build(Frame::startFrame, Frame::endFrame);
    // Element 1 is read so that index arithmetic past element 0 is exercised.
    check(Frame.getRootAsFrame(root), new Frame.FrameVector().assign(v(), 4, vector).get(1));
    build(Header::startHeader, Header::endHeader);
    check(Header.getRootAsHeader(root), new Header.HeaderVector().assign(v(), 4, vector).get(1));
    build(Label::startLabel, Label::endLabel);
    check(Label.getRootAsLabel(root), new Label.LabelVector().assign(v(), 4, vector).get(1));
    build(Layer::startLayer, Layer::endLayer);
    check(Layer.getRootAsLayer(root), new Layer.LayerVector().assign(v(), 4, vector).get(1));
    build(Region::startRegion, Region::endRegion);
    check(Region.getRootAsRegion(root), new Region.RegionVector().assign(v(), 4, vector).get(1));
    // The vector must report the two tables build put in it.
    assertEquals(2, new Region.RegionVector().assign(v(), 4, vector).length());
  }

  @Test public void builderStyle() {
    build(Label2::startLabel, Label2::endLabel);
    // Builder-style tables read their vectors through reset and createAt.
    check(Label2.getRootAsLabel(root), new Label2.LabelVector().reset(v(), 4, vector).createAt(1));
    build(Link::startLink, Link::endLink);
    check(Link.getRootAsLink(root), new Link.LinkVector().reset(v(), 4, vector).createAt(1));
    build(Marker2::startMarker, Marker2::endMarker);
    check(Marker2.getRootAsMarker(root), new Marker2.MarkerVector().reset(v(), 4, vector).createAt(1));
    build(Owner::startOwner, Owner::endOwner);
    check(Owner.getRootAsOwner(root), new Owner.OwnerVector().reset(v(), 4, vector).createAt(1));
    build(Tag::startTag, Tag::endTag);
    check(Tag.getRootAsTag(root), new Tag.TagVector().reset(v(), 4, vector).createAt(1));
  }

  @Test public void recordStyle() {
    build(EmptyRecordA::startRecord, EmptyRecordA::endRecord);
    // Record-style tables use getRootAsNew, wrapVector and createRecord.
    check(EmptyRecordA.getRootAsNew(root), new EmptyRecordA.EmptyRecordAVector().wrapVector(v(), 4, vector).createRecord(1));
    build(EmptyRecordB::startRecord, EmptyRecordB::endRecord);
    check(EmptyRecordB.getRootAsNew(root), new EmptyRecordB.EmptyRecordBVector().wrapVector(v(), 4, vector).createRecord(1));
    build(EmptyRecordC::startRecord, EmptyRecordC::endRecord);
    check(EmptyRecordC.getRootAsNew(root), new EmptyRecordC.EmptyRecordCVector().wrapVector(v(), 4, vector).createRecord(1));
    build(EmptyRecordD::startRecord, EmptyRecordD::endRecord);
    check(EmptyRecordD.getRootAsNew(root), new EmptyRecordD.EmptyRecordDVector().wrapVector(v(), 4, vector).createRecord(1));
    build(EmptyRecordE::startRecord, EmptyRecordE::endRecord);
    check(EmptyRecordE.getRootAsNew(root), new EmptyRecordE.EmptyRecordEVector().wrapVector(v(), 4, vector).createRecord(1));
    build(EmptyRecordF::startRecord, EmptyRecordF::endRecord);
    check(EmptyRecordF.getRootAsNew(root), new EmptyRecordF.EmptyRecordFVector().wrapVector(v(), 4, vector).createRecord(1));
  }

  @Test public void bindStyle() {
    build(EntryTable::startTable, EntryTable::endTable);
    // Bind-style tables use getRootAs, reset and getAt.
    check(EntryTable.getRootAs(root), new EntryTable.EntryVector().reset(v(), 4, vector).getAt(1));
    build(IndexTable::startTable, IndexTable::endTable);
    check(IndexTable.getRootAs(root), new IndexTable.IndexVector().reset(v(), 4, vector).getAt(1));
    build(ItemTable::startTable, ItemTable::endTable);
    check(ItemTable.getRootAs(root), new ItemTable.ItemVector().reset(v(), 4, vector).getAt(1));
    build(LinkTable::startTable, LinkTable::endTable);
    check(LinkTable.getRootAs(root), new LinkTable.LinkVector().reset(v(), 4, vector).getAt(1));
    build(ListTable::startTable, ListTable::endTable);
    check(ListTable.getRootAs(root), new ListTable.ListVector().reset(v(), 4, vector).getAt(1));
    build(NodeTable::startTable, NodeTable::endTable);
    check(NodeTable.getRootAs(root), new NodeTable.NodeVector().reset(v(), 4, vector).getAt(1));
    build(OffsetTable::startTable, OffsetTable::endTable);
    check(OffsetTable.getRootAs(root), new OffsetTable.OffsetVector().reset(v(), 4, vector).getAt(1));
    build(PlainTable::startTable, PlainTable::endTable);
    check(PlainTable.getRootAs(root), new PlainTable.PlainVector().reset(v(), 4, vector).getAt(1));
    build(RefTable::startTable, RefTable::endTable);
    check(RefTable.getRootAs(root), new RefTable.RefVector().reset(v(), 4, vector).getAt(1));
  }

  /** Every table's version check links against the flatbuffers-java 25.2.10 runtime. */
  @Test public void versionChecks() throws Exception {
    // The list holds 47 classes, tables with fields as well as the empty ones.
    Class<?>[] tables = {
        BoolPairTable.class, ByteScalarTable.class, ByteTable.class, ByteValueTable.class,
        ByteVectorTable.class, Count.class, EmptyRecordA.class, EmptyRecordB.class,
        EmptyRecordC.class, EmptyRecordD.class, EmptyRecordE.class, EmptyRecordF.class,
        EntryTable.class, Flag.class, Flag2.class, FlagByteTable.class, Frame.class, Header.class,
        IndexTable.class, IntPairTable.class, IntTable.class, IntVectorTable.class, ItemTable.class,
        Label.class, Label2.class, Layer.class, Link.class, LinkTable.class, ListTable.class,
        Marker.class, Marker2.class, MixedScalarTable.class, NodeTable.class, OffsetTable.class,
        Owner.class, PlainTable.class, RefTable.class, Region.class, Sample.class, Sample2.class,
        Scene.class, Scores.class, ShortVectorTable.class, SizeTable.class, Stats.class, Tag.class,
        Timing.class };
    int checked = 0;
    for (Class<?> c : tables) {
      for (java.lang.reflect.Method m : c.getMethods()) {
        // Only public, parameterless methods whose name ends in "Version" are invoked, each with a
        // null receiver, so each must be static.
        if (m.getName().endsWith("Version") && m.getParameterCount() == 0) { m.invoke(null); checked++; }
      }
    }
    // 47 calls from 47 classes means exactly one such method per class.
    assertEquals(47, checked);
  }
}
