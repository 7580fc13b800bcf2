/*
 * Provides a typed handle for a FlatBuffers table with no fields. Writers open it with zero slots
 * and close it with endTable, and readers bind it as a root or pick it out of a vector of offsets.
 * Only the binding position carries information.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ItemTable extends Table {

    public static ItemTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new ItemTable()); }
    public static ItemTable getRootAs(ByteBuffer _bb, ItemTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    /**
     * Returns the table's offset, which callers store in a parent or in a vector.
     */
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(0); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }

    public ItemTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }

    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
   
    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
    public static final class ItemVector extends BaseVector {
        public ItemVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        public ItemTable getAt(int index) { return getAt(new ItemTable(), index); }
        /**
         * Resolves the index-th offset entry to its table and rebinds obj there.
         */
        public ItemTable getAt(ItemTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }

    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
}
