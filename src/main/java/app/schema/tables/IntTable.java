/*
 * Writes and reads a FlatBuffers table holding one 32-bit int in slot 0, and offers indexed access
 * to vectors of such tables. createValue wraps the start, add and end steps. It returns the
 * table's offset for a parent field, a vector or the builder's finish.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class IntTable extends Table {
    public static IntTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new IntTable()); }
    public static IntTable getRootAs(ByteBuffer _bb, IntTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(1); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }
    public IntTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }
    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
    /**
     * getInt relies on the little-endian order that getRootAs sets, so a buffer bound directly
     * through bindAt must already have that order.
     */
    public int getValue() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
    /**
     * An int of 0 matches the default and is left out, yet it reads back as 0 because the getter
     * falls back to 0.
     */
    public static void addValue(FlatBufferBuilder builder, int value) { builder.addInt(0, value, 0); }
    public static int createValue(FlatBufferBuilder builder, int value) {
        builder.startTable(1);
        addValue(builder, value);
        return endTable(builder);
    }

    public static final class IntVector extends BaseVector {
        public IntVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        public IntTable getAt(int index) { return getAt(new IntTable(), index); }
        public IntTable getAt(IntTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }
}
