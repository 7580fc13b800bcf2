/*
 * Gives a FlatBuffers table with no fields a root accessor, empty-table writing through startTable
 * and endTable, and a vector view that turns each offset entry into a bound instance. All a reader
 * learns comes from where the instance is bound.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PlainTable extends Table {
    public static PlainTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new PlainTable()); }
    public static PlainTable getRootAs(ByteBuffer _bb, PlainTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(0); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }

    public PlainTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }
    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
    /**
     * Static so the nested vector view can call it. It adds the offset stored at _i to _i.
     */
    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
    public static final class PlainVector extends BaseVector {
        public PlainVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        /**
         * Builds a new PlainTable on each call; passing one to the other form avoids that.
         */
        public PlainTable getAt(int index) { return getAt(new PlainTable(), index); }
        public PlainTable getAt(PlainTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }
}
