/*
 * Writes and reads a FlatBuffers table that pairs a signed byte in slot 0 with a boolean in slot
 * 1, and indexes vectors of such tables. createFlagged builds the whole table between one
 * startTable and endTable. Getters resolve each slot through the vtable and return 0 or false when
 * the field is missing.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class FlagByteTable extends Table {

    public static FlagByteTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new FlagByteTable()); }
    public static FlagByteTable getRootAs(ByteBuffer _bb, FlagByteTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(2); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }
    
    public FlagByteTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }
    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

    /**
     * Slot 1 maps to vtable offset 6, and slot 0, read by getValue, maps to offset 4.
     */
    public boolean isFlag() { int o = __offset(6); return o != 0 && bb.get(o + bb_pos) != 0; }
    public byte getValue() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }

    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
    
    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
    public static void addFlag(FlatBufferBuilder builder, boolean value) { builder.addBoolean(1, value, false); }
    public static void addValue(FlatBufferBuilder builder, byte value) { builder.addByte(0, value, 0); }
    public static int createFlagged(FlatBufferBuilder builder, byte value, boolean flag) {
        builder.startTable(2);
        // The flag is added before the value, but both are single bytes and reads go through the
        // vtable, so the order only affects byte layout.
        addFlag(builder, flag);
        addValue(builder, value);
        return endTable(builder);
    }
    public static final class FlagByteVector extends BaseVector {
        public FlagByteVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        public FlagByteTable getAt(int index) { return getAt(new FlagByteTable(), index); }
        /**
         * Each call rebinds obj, so an earlier result held through the same obj now points at the
         * new element.
         */
        public FlagByteTable getAt(FlagByteTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }
}
