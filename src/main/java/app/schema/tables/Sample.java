package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Sample extends u {
  public static void validateVersion() { h.d.e.h_2.a(); }
  public static Sample getRootAsSample(ByteBuffer _bb) { return getRootAsSample(_bb, new Sample()); }
  /**
   * Like the other roots, this switches the caller's buffer to little-endian before reading the
   * start offset.
   */
  public static Sample getRootAsSample(ByteBuffer _bb, Sample obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int indirect(int offset, ByteBuffer _bb) { return u.c(offset, _bb); }
  public void init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public Sample assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * Slot n is read at 4 + 2n: biases 4, weights 6, scales 8, stamps 10, kind 12, extra 14, level
   * 16. Each must match the slot index used by its add method.
   */
  public float biases(int j) { int o = d(4); return o != 0 ? b.getFloat(l(o) + j * 4) : 0; }
  public int biasesLength() { int o = d(4); return o != 0 ? o(o) : 0; }
  public ByteBuffer biasesAsByteBuffer() { return m(4, 4); }
  public ByteBuffer biasesInByteBuffer(ByteBuffer _bb) { return n(_bb, 4, 4); }
  public h.d.e.m_2 origin() { return origin(new h.d.e.m_2()); }
  public h.d.e.m_2 origin(h.d.e.m_2 obj) { int o = d(4); return o != 0 ? obj.f(l(o), b) : null; }
  public float weights(int j) { int o = d(6); return o != 0 ? b.getFloat(l(o) + j * 4) : 0; }
  public int weightsLength() { int o = d(6); return o != 0 ? o(o) : 0; }
  public ByteBuffer weightsAsByteBuffer() { return m(6, 4); }
  public ByteBuffer weightsInByteBuffer(ByteBuffer _bb) { return n(_bb, 6, 4); }
  public h.d.e.m_2 anchor() { return anchor(new h.d.e.m_2()); }
  public h.d.e.m_2 anchor(h.d.e.m_2 obj) { int o = d(6); return o != 0 ? obj.f(l(o), b) : null; }
  public float scales(int j) { int o = d(8); return o != 0 ? b.getFloat(l(o) + j * 4) : 0; }
  public int scalesLength() { int o = d(8); return o != 0 ? o(o) : 0; }
  public ByteBuffer scalesAsByteBuffer() { return m(8, 4); }
  public ByteBuffer scalesInByteBuffer(ByteBuffer _bb) { return n(_bb, 8, 4); }
  public h.d.e.m_2 scale() { return scale(new h.d.e.m_2()); }
  public h.d.e.m_2 scale(h.d.e.m_2 obj) { int o = d(8); return o != 0 ? obj.f(l(o), b) : null; }
  /**
   * Stamps are 8 bytes wide, so stamps(3) reads 24 bytes past the vector start. createStampsVector
   * passes 8 for both size and alignment to match.
   */
  public long stamps(int j) { int o = d(10); return o != 0 ? b.getLong(l(o) + j * 8) : 0; }
  public int stampsLength() { int o = d(10); return o != 0 ? o(o) : 0; }
  public ByteBuffer stampsAsByteBuffer() { return m(10, 8); }
  public ByteBuffer stampsInByteBuffer(ByteBuffer _bb) { return n(_bb, 10, 8); }
  public h.d.e.o_2 stamp() { return stamp(new h.d.e.o_2()); }
  public h.d.e.o_2 stamp(h.d.e.o_2 obj) { int o = d(10); return o != 0 ? obj.f(l(o), b) : null; }
  public byte kind() { int o = d(12); return o != 0 ? b.get(o + a_4) : 0; }
  /**
   * There is no overload that creates obj. The caller supplies a view for whatever table sits in
   * slot 5, and gets null when the slot is absent.
   */
  public h.d.e.u extra(h.d.e.u obj) { int o = d(14); return o != 0 ? j(obj, o + a_4) : null; }
  public int level() { int o = d(16); return o != 0 ? b.getInt(o + a_4) : 0; }

  /**
   * The order is level, extra, the four vectors, then kind. The offsets arrive as plain ints, so
   * every vector and extra must be built before this call.
   */
  public static int createSample(j_2 builder, int biasesOffset, int weightsOffset, int scalesOffset, int stampsOffset, byte kind, int extraOffset, int level) {
    builder.g0(7);
    Sample.addLevel(builder, level);
    Sample.addExtra(builder, extraOffset);
    Sample.addStamps(builder, stampsOffset);
    Sample.addScales(builder, scalesOffset);
    Sample.addWeights(builder, weightsOffset);
    Sample.addBiases(builder, biasesOffset);
    Sample.addKind(builder, kind);
    return Sample.endSample(builder);
  }

  /**
   * The 7 matches slots 0 through 6. Adding a field means raising it both here and in
   * createSample.
   */
  public static void startSample(j_2 builder) { builder.g0(7); }
  public static void addBiases(j_2 builder, int biasesOffset) { builder.o(0, biasesOffset, 0); }
  /**
   * Elements go in from last to first, each 4 bytes wide, matching the j*4 stride in biases(j).
   */
  public static int createBiasesVector(j_2 builder, float[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.h(data[i]); return builder.E(); }
  public static void startBiasesVector(j_2 builder, int numElems) { builder.h0(4, numElems, 4); }
  public static void addWeights(j_2 builder, int weightsOffset) { builder.o(1, weightsOffset, 0); }
  public static int createWeightsVector(j_2 builder, float[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.h(data[i]); return builder.E(); }
  public static void startWeightsVector(j_2 builder, int numElems) { builder.h0(4, numElems, 4); }
  public static void addScales(j_2 builder, int scalesOffset) { builder.o(2, scalesOffset, 0); }
  public static int createScalesVector(j_2 builder, float[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.h(data[i]); return builder.E(); }
  public static void startScalesVector(j_2 builder, int numElems) { builder.h0(4, numElems, 4); }
  public static void addStamps(j_2 builder, int stampsOffset) { builder.o(3, stampsOffset, 0); }
  public static int createStampsVector(j_2 builder, long[] data) { builder.h0(8, data.length, 8); for (int i = data.length - 1; i >= 0; i--) builder.m(data[i]); return builder.E(); }
  public static void startStampsVector(j_2 builder, int numElems) { builder.h0(8, numElems, 8); }
  public static void addKind(j_2 builder, byte kind) { builder.e(4, kind, 0); }
  public static void addExtra(j_2 builder, int extraOffset) { builder.o(5, extraOffset, 0); }
  public static void addLevel(j_2 builder, int level) { builder.k(6, level, 0); }
  public static int endSample(j_2 builder) {
    int o = builder.D();
    return o;
  }

  public static final class SampleVector extends c_2 {
    public SampleVector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public Sample get(int j) { return get(new Sample(), j); }
    public Sample get(Sample obj, int j) {  return obj.assign(Sample.indirect(a(j), d), d); }
  }
}
