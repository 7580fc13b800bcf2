/*
 * Wraps a field-less FlatBuffers table. A Tag is placed on a buffer's root through getRootAsTag or
 * initRoot, or on a vector entry through TagVector. startTag followed by endTag on one builder
 * writes an empty table and returns its offset for use as a root or a vector entry.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Tag extends Table {
   public static void ensureVersion() {
      com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return __indirect(offset, buffer);
   }

   public static Tag initRoot(ByteBuffer buffer, Tag target) {
      // Sets little-endian order on the caller's buffer as a side effect. The root table starts at
      // position() plus the int stored there.
      int rootOffset = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(buffer.position());
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Tag getRootAsTag(ByteBuffer buffer) {
      return initRoot(buffer, new Tag());
   }

   public static void startTag(FlatBufferBuilder builder) {
      // No slots, so nothing can be added between startTag and endTag.
      builder.startTable(0);
   }

   public static int endTag(FlatBufferBuilder builder) {
      return builder.endTable();
   }

   public Tag wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.__reset(offset, buffer);
   }

   public static final class TagVector extends BaseVector {
      public TagVector reset(int offset, int limit, ByteBuffer buffer) {
         this.__reset(offset, limit, buffer);
         return this;
      }

      public Tag createAt(int offset) {
         return this.initAt(new Tag(), offset);
      }

      public Tag initAt(Tag target, int offset) {
         // Follows the relative offset at the chosen entry to its table and returns target moved
         // onto it.
         return target.wrapAt(Tag.readOffset(this.__element(offset), this.bb), this.bb);
      }
   }
}
