/*
 * Encodes and decodes a FlatBuffers table holding a single signed byte in slot 0, with a vector
 * view over offsets to such tables. Getters read the bound ByteBuffer on every call instead of
 * caching, so an instance stays tied to that buffer's contents.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class ByteValueTable extends Table {
    public static ByteValueTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new ByteValueTable()); }
    /**
     * The root offset is read at the buffer's current position, not at index 0, so a buffer
     * advanced to the flatbuffer's start still works. Byte order is set to little-endian.
     */
    public static ByteValueTable getRootAs(ByteBuffer _bb, ByteValueTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(1); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }

    public ByteValueTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }
    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

    public byte getValue() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }

    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
    /**
     * Writing 0 is skipped because it equals the default, and getValue returns 0 for the missing
     * field.
     */
    public static void addValue(FlatBufferBuilder builder, byte value) { builder.addByte(0, value, 0); }
    public static int createValue(FlatBufferBuilder builder, byte value) { builder.startTable(1); addValue(builder, value); return endTable(builder); }

    public static final class ByteValueVector extends BaseVector {
        public ByteValueVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        public ByteValueTable getAt(int index) { return getAt(new ByteValueTable(), index); }
        public ByteValueTable getAt(ByteValueTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }
}
