/*
 * Writes and reads a FlatBuffers table with one signed byte field in slot 0, and views vectors of
 * offsets to such tables. createValue opens, fills and closes the table in one call. It returns
 * the table's offset for use in a parent or as the root.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class ByteTable extends Table {

    public static ByteTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new ByteTable()); }
    public static ByteTable getRootAs(ByteBuffer _bb, ByteTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(1); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }

    public ByteTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }
    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

    /**
     * __offset gives 0 when the field is absent, which happens when it was never added or was
     * added as 0, so both cases read as 0.
     */
    public byte getValue() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }

    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
    public static void addValue(FlatBufferBuilder builder, byte value) { builder.addByte(0, value, 0); }
    public static int createValue(FlatBufferBuilder builder, byte value) { builder.startTable(1); addValue(builder, value); return endTable(builder); }

    public static final class ByteVector extends BaseVector {
        public ByteVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        public ByteTable getAt(int index) { return getAt(new ByteTable(), index); }
        /**
         * __element locates the index-th offset entry, and readOffset adds the stored offset to
         * that position to reach the table. obj is rebound and returned.
         */
        public ByteTable getAt(ByteTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }
}
