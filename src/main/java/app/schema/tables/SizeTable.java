/*
 * Writes and reads a FlatBuffers table with four fields: height and width floats in slots 0 and 1,
 * an int count in slot 2 and a boolean active flag in slot 3. It also gives indexed access to
 * vectors of such tables. createRecord fills all four fields between one startTable and endTable.
 * Each getter looks its slot up in the vtable and returns a zero value when the field is absent.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class SizeTable extends Table {
    public static SizeTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new SizeTable()); }
    public static SizeTable getRootAs(ByteBuffer _bb, SizeTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(4); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }

    public SizeTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }
    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

    /**
     * The vtable offset is 4 plus 2 per slot, so width in slot 1 is at 6, height at 4, count at 8
     * and active at 10.
     */
    public float getWidth() { int o = __offset(6); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
    public float getHeight() { int o = __offset(4); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
    public boolean isActive() { int o = __offset(10); return o != 0 && bb.get(o + bb_pos) != 0; }
    public int getCount() { int o = __offset(8); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
    /**
     * addFloat skips the value when it compares equal to 0.0, so both 0.0f and -0.0f are omitted
     * and read back as 0.0f.
     */
    public static void addWidth(FlatBufferBuilder builder, float value) { builder.addFloat(1, value, 0.0); }
    public static void addHeight(FlatBufferBuilder builder, float value) { builder.addFloat(0, value, 0.0); }
    public static void addCount(FlatBufferBuilder builder, int value) { builder.addInt(2, value, 0); }
    public static void addActive(FlatBufferBuilder builder, boolean value) { builder.addBoolean(3, value, false); }
    public static int createRecord(FlatBufferBuilder builder, float height, float width, int count, boolean active) {
        builder.startTable(4);
        // The four-byte int and floats go in before the one-byte flag. Getters read through the
        // vtable, so this order shapes only padding, not results.
        addCount(builder, count);
        addWidth(builder, width);
        addHeight(builder, height);
        addActive(builder, active);
        return endTable(builder);
    }
    public static final class SizeVector extends BaseVector {
        public SizeVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        public SizeTable getAt(int index) { return getAt(new SizeTable(), index); }
        public SizeTable getAt(SizeTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }
}
