/*
 * Handles a FlatBuffers table with zero fields. It can be written empty, bound as the root of a
 * buffer, or reached through a vector whose entries are offsets to such tables. A bound instance
 * keeps only its buffer and position.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ListTable extends Table {
    public static ListTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new ListTable()); }
    public static ListTable getRootAs(ByteBuffer _bb, ListTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(0); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }

    public ListTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }
    /**
     * Passes the position to Table.__reset, which also records where this table's vtable sits.
     */
    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
    public static final class ListVector extends BaseVector {
        public ListVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        public ListTable getAt(int index) { return getAt(new ListTable(), index); }
        /**
         * Follows the index-th offset entry to the table it points at.
         */
        public ListTable getAt(ListTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }

    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
}
