/*
 * Writes and reads a FlatBuffers table of two booleans in field slots 0 and 1, plus indexed access
 * to vectors of such tables. Writers put their add calls between startTable and endTable on one
 * builder. Readers bind an instance to a buffer position and look each field up through the
 * table's vtable.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class BoolPairTable extends Table {
    public static BoolPairTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new BoolPairTable()); }
    /**
     * The int at the buffer position is a relative offset, so position 0 holding 12 binds the
     * table at index 12. The caller's buffer is also switched to little-endian order.
     */
    public static BoolPairTable getRootAs(ByteBuffer _bb, BoolPairTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(2); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }

    public BoolPairTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }
    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

    public boolean isFirst() { int o = __offset(4); return o != 0 && bb.get(o + bb_pos) != 0; }
    /**
     * Slot 1 maps to vtable offset 6. An absent field reads as false, and any nonzero stored byte
     * reads as true.
     */
    public boolean isSecond() { int o = __offset(6); return o != 0 && bb.get(o + bb_pos) != 0; }

    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
    /**
     * A false value equals the default, so it is not written unless the builder forces defaults.
     */
    public static void addFirst(FlatBufferBuilder builder, boolean value) { builder.addBoolean(0, value, false); }
    public static void addSecond(FlatBufferBuilder builder, boolean value) { builder.addBoolean(1, value, false); }
    public static int createFlags(FlatBufferBuilder builder, boolean bool1, boolean bool2) {
        builder.startTable(2);
        addSecond(builder, bool2);
        addFirst(builder, bool1);
        return endTable(builder);
    }
    public static final class BoolPairVector extends BaseVector {
        public BoolPairVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        public BoolPairTable getAt(int index) { return getAt(new BoolPairTable(), index); }
        public BoolPairTable getAt(BoolPairTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }
}
