/*
 * Round-trips FlatBuffers tables whose fields are scalars. Each test writes a buffer with a
 * FlatBufferBuilder, finishes it with either a single table or a vector of tables as root, and
 * reads it back through the generated accessors. The three helpers work as a chain: vectorOf
 * writes a vector of table offsets, finish makes that offset the root and returns the buffer, and
 * vectorAt turns the root offset into the index of the vector's first element. That index is then
 * given to a generated vector wrapper with an element size of 4. Every round trip starts with a
 * new builder, because a finished builder is not written to again here.
 */
package app.schema.tables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.flatbuffers.FlatBufferBuilder;
import java.nio.ByteBuffer;
import org.junit.Test;

/**
 * Round trips for the tables with scalar fields: build with create/start/add/end, read back.
 */
public class ScalarTablesTest {
  /**
   * finish writes the root offset in front of the data, and dataBuffer returns a buffer whose
   * position sits on that root offset, which is where the getRootAs readers start.
   */
  static ByteBuffer finish(FlatBufferBuilder b, int root) { b.finish(root); return b.dataBuffer(); }

  /** Finishes with a vector as root and returns the position of its first element. */
  static int vectorAt(ByteBuffer bb) { return bb.position() + bb.getInt(bb.position()) + 4; }

  /**
   * Writes a vector of 4-byte table offsets aligned to 4. The varargs tables are all built before
   * startVector runs, which matters because the builder refuses to start a table while a vector is
   * open.
   */
  static int vectorOf(FlatBufferBuilder b, int... offsets) {
    b.startVector(4, offsets.length, 4);
    // The builder fills the buffer from back to front, so adding the last offset first leaves
    // offsets[0] at index 0.
    for (int i = offsets.length - 1; i >= 0; i--) b.addOffset(offsets[i]);
    // endVector writes the element count and returns the vector's offset, and finish can use that
    // offset directly as the root.
    return b.endVector();
  }

  @Test public void singleIntTables() {
    FlatBufferBuilder b = new FlatBufferBuilder();
    // The one-call create path: createCount writes the table's single field, and count() reads it
    // back.
    assertEquals(7, Count.getRootAsCount(finish(b, Count.createCount(b, 7))).count());
    b = new FlatBufferBuilder();
    // The start/add/end path for the same table. A negative value checks that the sign survives
    // the round trip.
    Count.startCount(b); Count.addTotal(b, -3);
    assertEquals(-3, Count.getRootAsCount(finish(b, Count.endCount(b))).count());
    b = new FlatBufferBuilder();
    // IntTable has the same shape as Count but uses the getRootAs and getValue naming.
    assertEquals(42, IntTable.getRootAs(finish(b, IntTable.createValue(b, 42))).getValue());
    b = new FlatBufferBuilder();
    IntTable.startTable(b); IntTable.addValue(b, 9);
    assertEquals(9, IntTable.getRootAs(finish(b, IntTable.endTable(b))).getValue());

    b = new FlatBufferBuilder();
    // Both Count tables are created as arguments, before vectorOf opens the vector.
    ByteBuffer bb = finish(b, vectorOf(b, Count.createCount(b, 1), Count.createCount(b, 2)));
    // The element size is 4 because the vector holds offsets rather than the tables themselves.
    // get(1) follows the second offset to its table.
    Count.CountVector cv = new Count.CountVector().assign(vectorAt(bb), 4, bb);
    assertEquals(2, cv.length());
    assertEquals(2, cv.get(1).count());
    b = new FlatBufferBuilder();
    bb = finish(b, vectorOf(b, IntTable.createValue(b, 5), IntTable.createValue(b, 6)));
    assertEquals(6, new IntTable.IntVector().reset(vectorAt(bb), 4, bb).getAt(1).getValue());
  }

  @Test public void singleByteTables() {
    FlatBufferBuilder b = new FlatBufferBuilder();
    assertEquals(5, Flag.getRootAsFlag(finish(b, Flag.createFlag(b, (byte) 5))).value());
    b = new FlatBufferBuilder();
    // (byte) -2 reads back as -2, so code() returns the signed byte.
    assertEquals(-2, Marker.getRootAsMarker(finish(b, Marker.createMarker(b, (byte) -2))).code());
    b = new FlatBufferBuilder();
    assertEquals(8, ByteTable.getRootAs(finish(b, ByteTable.createValue(b, (byte) 8))).getValue());
    b = new FlatBufferBuilder();
    assertEquals(9, ByteValueTable.getRootAs(finish(b, ByteValueTable.createValue(b, (byte) 9))).getValue());

    b = new FlatBufferBuilder();
    ByteBuffer bb = finish(b, vectorOf(b, Flag.createFlag(b, (byte) 1), Flag.createFlag(b, (byte) 3)));
    assertEquals(3, new Flag.FlagVector().assign(vectorAt(bb), 4, bb).get(1).value());
    b = new FlatBufferBuilder();
    bb = finish(b, vectorOf(b, Marker.createMarker(b, (byte) 4)));
    assertEquals(4, new Marker.MarkerVector().assign(vectorAt(bb), 4, bb).get(0).code());
    b = new FlatBufferBuilder();
    // A single vector holds a ByteTable and a ByteValueTable. The vector stores only offsets, so
    // each element can be read through its own type's wrapper, as the next two lines do.
    bb = finish(b, vectorOf(b, ByteTable.createValue(b, (byte) 6), ByteValueTable.createValue(b, (byte) 7)));
    assertEquals(6, new ByteTable.ByteVector().reset(vectorAt(bb), 4, bb).getAt(0).getValue());
    assertEquals(7, new ByteValueTable.ByteValueVector().reset(vectorAt(bb), 4, bb).getAt(1).getValue());
  }

  @Test public void booleanTables() {
    FlatBufferBuilder b = new FlatBufferBuilder();
    assertTrue(Flag2.getRootAsFlag(finish(b, Flag2.createFlag(b, true))).isEnabled());
    b = new FlatBufferBuilder();
    assertFalse(Flag2.getRootAsFlag(finish(b, Flag2.createFlag(b, false))).isEnabled());
    b = new FlatBufferBuilder();
    // true,false here and false,true below check that the two booleans are not swapped on write or
    // read.
    BoolPairTable p = BoolPairTable.getRootAs(finish(b, BoolPairTable.createFlags(b, true, false)));
    assertTrue(p.isFirst());
    assertFalse(p.isSecond());
    b = new FlatBufferBuilder();
    p = BoolPairTable.getRootAs(finish(b, BoolPairTable.createFlags(b, false, true)));
    assertFalse(p.isFirst());
    assertTrue(p.isSecond());
    b = new FlatBufferBuilder();
    // A byte and a boolean share this table. Both are checked, so neither field overwrites the
    // other.
    FlagByteTable f = FlagByteTable.getRootAs(finish(b, FlagByteTable.createFlagged(b, (byte) 12, true)));
    assertEquals(12, f.getValue());
    assertTrue(f.isFlag());

    b = new FlatBufferBuilder();
    ByteBuffer bb = finish(b, vectorOf(b, Flag2.createFlag(b, false), Flag2.createFlag(b, true)));
    // Element 1 is the Flag2 built with true, and createAt wraps it.
    assertTrue(new Flag2.FlagVector().reset(vectorAt(bb), 4, bb).createAt(1).isEnabled());
    b = new FlatBufferBuilder();
    // BoolPairTable and FlagByteTable share one vector of offsets. Each wrapper below reads only
    // the index that holds its own type.
    bb = finish(b, vectorOf(b, BoolPairTable.createFlags(b, true, true), FlagByteTable.createFlagged(b, (byte) 3, false)));
    assertTrue(new BoolPairTable.BoolPairVector().reset(vectorAt(bb), 4, bb).getAt(0).isSecond());
    assertEquals(3, new FlagByteTable.FlagByteVector().reset(vectorAt(bb), 4, bb).getAt(1).getValue());
  }

  @Test public void mixedScalarTables() {
    FlatBufferBuilder b = new FlatBufferBuilder();
    // The int goes first and the byte second in createByteRecord. intField and byteField must
    // return those same values.
    ByteScalarTable s = ByteScalarTable.getRootAsByteRecord(finish(b, ByteScalarTable.createByteRecord(b, 100, (byte) 7)));
    assertEquals(100, s.intField());
    assertEquals(7, s.byteField());
    b = new FlatBufferBuilder();
    IntPairTable ip = IntPairTable.getRootAsIntPair(finish(b, IntPairTable.createIntPair(b, 11, 22)));
    assertEquals(11, ip.firstInt());
    assertEquals(22, ip.secondInt());
    b = new FlatBufferBuilder();
    // 2.5f and 4.5f are exact in binary floating point, so the float checks use a delta of 0.
    SizeTable z = SizeTable.getRootAs(finish(b, SizeTable.createRecord(b, 2.5f, 4.5f, 3, true)));
    assertEquals(2.5f, z.getHeight(), 0f);
    assertEquals(4.5f, z.getWidth(), 0f);
    assertEquals(3, z.getCount());
    assertTrue(z.isActive());

    b = new FlatBufferBuilder();
    // The arguments 1 to 6 trace the parameter order of createMixedRecord: byteFieldB, intFieldD,
    // intFieldC, byteFieldA, intFieldTwo, intFieldOne, as the asserts below show.
    MixedScalarTable m = MixedScalarTable.getRootAsMixedRecord(finish(b,
        MixedScalarTable.createMixedRecord(b, (byte) 1, 2, 3, (byte) 4, 5, 6)));
    assertEquals(1, m.byteFieldB());
    assertEquals(2, m.intFieldD());
    assertEquals(3, m.intFieldC());
    assertEquals(4, m.byteFieldA());
    assertEquals(5, m.intFieldTwo());
    assertEquals(6, m.intFieldOne());
    b = new FlatBufferBuilder();
    // Only byteFieldA is written here. The two int fields that are left out read back 1, which is
    // their default.
    MixedScalarTable.startMixedRecord(b);
    MixedScalarTable.addByteFieldA(b, (byte) 9);
    m = MixedScalarTable.getRootAsMixedRecord(finish(b, MixedScalarTable.endMixedRecord(b)));
    assertEquals(9, m.byteFieldA());
    assertEquals(1, m.intFieldTwo());
    assertEquals(1, m.intFieldOne());

    b = new FlatBufferBuilder();
    // One vector mixes four different table types. The index passed to each wrapper below must
    // match the position of its own table.
    ByteBuffer bb = finish(b, vectorOf(b, ByteScalarTable.createByteRecord(b, 1, (byte) 2),
        IntPairTable.createIntPair(b, 3, 4), SizeTable.createRecord(b, 1f, 2f, 5, false),
        MixedScalarTable.createMixedRecord(b, (byte) 0, 0, 8, (byte) 0, 1, 1)));
    // Every wrapper below is pointed at the same vector start v.
    int v = vectorAt(bb);
    // These generated wrappers use wrapVector and createRecord where the others use reset and
    // getAt.
    assertEquals(2, new ByteScalarTable.ByteScalarTableVector().wrapVector(v, 4, bb).createRecord(0).byteField());
    assertEquals(4, new IntPairTable.IntPairTableVector().wrapVector(v, 4, bb).createRecord(1).secondInt());
    assertEquals(5, new SizeTable.SizeVector().reset(v, 4, bb).getAt(2).getCount());
    assertEquals(8, new MixedScalarTable.MixedScalarTableVector().wrapVector(v, 4, bb).createRecord(3).intFieldC());
  }

  @Test public void sample2() {
    FlatBufferBuilder b = new FlatBufferBuilder();
    // The booleans visible, active and ready are given as true, false, true here and as the
    // inverse pattern below, so each one is tested both ways.
    Sample2 s = Sample2.getRootAsSample(finish(b, Sample2.createSample(b, (byte) 3, 1.5f, 2.5f, true, false, true)));
    assertEquals(3, s.getCode());
    assertEquals(1.5f, s.getWeight(), 0f);
    assertEquals(2.5f, s.getScale(), 0f);
    assertTrue(s.isVisible());
    assertFalse(s.isActive());
    assertTrue(s.isReady());
    b = new FlatBufferBuilder();
    s = Sample2.getRootAsSample(finish(b, Sample2.createSample(b, (byte) 0, 0f, 0f, false, true, false)));
    assertFalse(s.isVisible());
    assertTrue(s.isActive());
    assertFalse(s.isReady());
    b = new FlatBufferBuilder();
    ByteBuffer bb = finish(b, vectorOf(b, Sample2.createSample(b, (byte) 4, 0f, 0f, false, true, false)));
    assertEquals(4, new Sample2.SampleVector().reset(vectorAt(bb), 4, bb).createAt(0).getCode());
  }

  @Test public void timing() {
    FlatBufferBuilder b = new FlatBufferBuilder();
    // Five distinct values check that each slot accessor reads its own field, in the same order as
    // the create parameters.
    Timing t = Timing.getRootAsTiming(finish(b, Timing.createTiming(b, 10, 11, 12, 13, 14)));
    assertEquals(10, t.getSlot0());
    assertEquals(11, t.getSlot1());
    assertEquals(12, t.getSlot2());
    assertEquals(13, t.getSlot3());
    assertEquals(14, t.getSlot4());
    b = new FlatBufferBuilder();
    // Only slot 2 of element 1 is non-zero, so reading 7 shows both the right element and the
    // right slot.
    ByteBuffer bb = finish(b, vectorOf(b, Timing.createTiming(b, 0, 0, 0, 0, 1), Timing.createTiming(b, 0, 0, 7, 0, 0)));
    assertEquals(7, new Timing.TimingVector().reset(vectorAt(bb), 4, bb).createAt(1).getSlot2());
  }
}
