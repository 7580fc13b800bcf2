/*
 * Wraps a FlatBuffers table with no fields, so its use is to be found and walked rather than read.
 * getRootAsMarker and initRoot locate the root table, MarkerVector resolves entries of a vector of
 * such tables, and startMarker followed by endMarker on one builder writes an empty instance and
 * returns its offset.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Marker2 extends Table {
   public static void ensureVersion() {
      com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return __indirect(offset, buffer);
   }

   public static Marker2 initRoot(ByteBuffer buffer, Marker2 target) {
      // Forces little-endian order on the caller's buffer, then adds the stored root offset to
      // position() to find the table.
      int rootOffset = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(buffer.position());
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Marker2 getRootAsMarker(ByteBuffer buffer) {
      return initRoot(buffer, new Marker2());
   }

   public static void startMarker(FlatBufferBuilder builder) {
      // No slots, so no add methods exist and endMarker can be called right away.
      builder.startTable(0);
   }

   public static int endMarker(FlatBufferBuilder builder) {
      return builder.endTable();
   }

   public Marker2 wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.__reset(offset, buffer);
   }

   public static final class MarkerVector extends BaseVector {
      public MarkerVector reset(int offset, int limit, ByteBuffer buffer) {
         this.__reset(offset, limit, buffer);
         return this;
      }

      public Marker2 createAt(int offset) {
         return this.initAt(new Marker2(), offset);
      }

      public Marker2 initAt(Marker2 target, int offset) {
         // The entry holds a relative offset; readOffset adds it to the entry's position, and
         // target is repositioned there.
         return target.wrapAt(Marker2.readOffset(this.__element(offset), this.bb), this.bb);
      }
   }
}
