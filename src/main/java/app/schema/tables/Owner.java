/*
 * Wraps an empty FlatBuffers table. Owner instances come from getRootAsOwner or initRoot for a
 * buffer's root, or from OwnerVector for entries of a table vector. Writers pair startOwner with
 * endOwner on one builder to get the new table's offset. Because the table has no fields, only
 * positioning logic lives here.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Owner extends Table {
   public static void ensureVersion() {
      com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return __indirect(offset, buffer);
   }

   public static Owner initRoot(ByteBuffer buffer, Owner target) {
      // The buffer's byte order is set to little-endian permanently, not just for this read. The
      // root offset is added to position(), not to zero.
      int rootOffset = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(buffer.position());
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Owner getRootAsOwner(ByteBuffer buffer) {
      return initRoot(buffer, new Owner());
   }

   public static void startOwner(FlatBufferBuilder builder) {
      // Zero field slots; endOwner closes the table with an empty vtable.
      builder.startTable(0);
   }

   public static int endOwner(FlatBufferBuilder builder) {
      return builder.endTable();
   }

   public Owner wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.__reset(offset, buffer);
   }

   public static final class OwnerVector extends BaseVector {
      public OwnerVector reset(int offset, int limit, ByteBuffer buffer) {
         this.__reset(offset, limit, buffer);
         return this;
      }

      public Owner createAt(int offset) {
         return this.initAt(new Owner(), offset);
      }

      public Owner initAt(Owner target, int offset) {
         // Turns entry index offset into an Owner by following the relative offset stored at that
         // entry. The same target object is returned.
         return target.wrapAt(Owner.readOffset(this.__element(offset), this.bb), this.bb);
      }
   }
}
