/*
 * Provides a typed wrapper for a FlatBuffers table with no fields, used as a buffer root, as an
 * element reached through a vector of table offsets, or written empty. It has no getters, so its
 * binding holds only a buffer and position.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RefTable extends Table {
    public static RefTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new RefTable()); }
    /**
     * Reads the root offset at the current position rather than at index 0, and leaves the buffer
     * set to little-endian order.
     */
    public static RefTable getRootAs(ByteBuffer _bb, RefTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    /**
     * A table with zero fields. It must be closed by endTable before another table starts in this
     * builder.
     */
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(0); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }

    public RefTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }
    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
    /**
     * This references the library's version marker method, so a runtime library that lacks it
     * fails with a linkage error when this runs.
     */
    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
    public static final class RefVector extends BaseVector {
        public RefVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        public RefTable getAt(int index) { return getAt(new RefTable(), index); }
        public RefTable getAt(RefTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }

    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
}
