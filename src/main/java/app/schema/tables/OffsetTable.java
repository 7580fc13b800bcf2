/*
 * Typed access to a FlatBuffers table that has no fields. It can be emitted empty, located as a
 * buffer's root, or selected by index from a vector of offsets to such tables. With no field data,
 * a bound instance carries only its location.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class OffsetTable extends Table {
    public static OffsetTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new OffsetTable()); }
    public static OffsetTable getRootAs(ByteBuffer _bb, OffsetTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    /**
     * Zero slots are declared, so no field add call fits between this and endTable.
     */
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(0); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }

    public OffsetTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }
    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
    public static final class OffsetVector extends BaseVector {
        public OffsetVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        public OffsetTable getAt(int index) { return getAt(new OffsetTable(), index); }
        /**
         * obj is reset and handed back, so a loop can reuse one instance.
         */
        public OffsetTable getAt(OffsetTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }

    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
}
