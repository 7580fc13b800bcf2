/*
 * Offers a typed reference to a FlatBuffers table without fields. It covers root lookup, empty
 * construction between startTable and endTable, and indexed reads from vectors of table offsets.
 * Its reader state is just the buffer and position set by bindAt.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class NodeTable extends Table {
    public static NodeTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new NodeTable()); }
    /**
     * With position 8 and a stored int of 16, the root table is bound at index 24.
     */
    public static NodeTable getRootAs(ByteBuffer _bb, NodeTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(0); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }

    public NodeTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }

    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }

    public static final class NodeVector extends BaseVector {
        public NodeVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        public NodeTable getAt(int index) { return getAt(new NodeTable(), index); }
        public NodeTable getAt(NodeTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }
   
    /**
     * Reads the four-byte offset at _i and adds it to _i.
     */
    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
}
