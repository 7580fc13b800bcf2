/*
 * Gives a FlatBuffers table with no fields a typed handle. It can be written as an empty table,
 * found as the root of a buffer, or reached by index through a vector of offsets to such tables.
 * With no getters, a bound instance holds only its buffer and position.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class EntryTable extends Table {
    public static EntryTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new EntryTable()); }
    public static EntryTable getRootAs(ByteBuffer _bb, EntryTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    /**
     * Zero field slots are declared. endTable must close this table before another is opened in
     * the builder.
     */
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(0); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }

    /**
     * Rebinds this instance in place and returns it, so one object can be reused across many
     * positions.
     */
    public EntryTable bindAt(int _i, ByteBuffer _bb) { bindTable(_i, _bb); return this; }
   
    public void bindTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

    public static void checkVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10(); }
    public static final class EntryVector extends BaseVector {
        public EntryVector reset(int _i, int count, ByteBuffer _bb) { __reset(_i, count, _bb); return this; }

        public EntryTable getAt(int index) { return getAt(new EntryTable(), index); }
        public EntryTable getAt(EntryTable obj, int index) { return obj.bindAt(readOffset(__element(index), bb), bb); }
    }

    /**
     * Adds the relative offset stored at _i to _i itself, turning an offset entry into an absolute
     * table position.
     */
    public static int readOffset(int _i, ByteBuffer _d) { return __indirect(_i, _d); }
}
