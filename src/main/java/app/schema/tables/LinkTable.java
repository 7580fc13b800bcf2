/*
 * Wraps a FlatBuffers table that declares no fields, giving it a root accessor, start and end
 * calls for writing, and a vector view for reaching many such tables by index. Each accessor works
 * only from the buffer and position it is bound to.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LinkTable extends Table {
    public static LinkTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new LinkTable()); }
    /**
     * Changes the caller's buffer to little-endian order before reading the root offset at its
     * current position.
     */
    public static LinkTable getRootAs(ByteBuffer _bb, LinkTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(0); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }

    public LinkTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }
   
    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
    
    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
    public static final class LinkVector extends BaseVector {
        public LinkVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        /**
         * Creates a new instance on each call.
         */
        public LinkTable getAt(int index) { return getAt(new LinkTable(), index); }
        public LinkTable getAt(LinkTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }

    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
}
