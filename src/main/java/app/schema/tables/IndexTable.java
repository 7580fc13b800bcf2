/*
 * Provides a typed view of an empty FlatBuffers table, reachable as a buffer root or through a
 * vector of offsets, and writable with no fields through startTable and endTable. It declares no
 * getters, so reading uses only the position the table is bound at.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IndexTable extends Table {
    public static IndexTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new IndexTable()); }
    public static IndexTable getRootAs(ByteBuffer _bb, IndexTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    /**
     * This opens a table with zero field slots. endTable must close it before another table is
     * started in the same builder.
     */
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(0); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }
    public IndexTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }
    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
    public static final class IndexVector extends BaseVector {
        /**
         * The middle argument is passed to BaseVector as the byte width of one entry. Entries here
         * are four-byte offsets, resolved through readOffset.
         */
        public IndexVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        /**
         * Allocates a new IndexTable on every call; the two-argument form reuses one.
         */
        public IndexTable getAt(int index) { return getAt(new IndexTable(), index); }
        public IndexTable getAt(IndexTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }

    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
}
