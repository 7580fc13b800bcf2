/*
 * Wraps a FlatBuffers table with no fields. A Link can be placed on a buffer's root through
 * getRootAsLink or initRoot, or on an entry of a table vector through LinkVector. A builder writes
 * an empty one by calling startLink and then endLink. wrapAt and initFrom only record the buffer
 * and position through __reset.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Link extends Table {
   public static void ensureVersion() {
      com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return __indirect(offset, buffer);
   }

   public static Link initRoot(ByteBuffer buffer, Link target) {
      // Side effect: the caller's buffer becomes little-endian. The root offset is measured from
      // position(), so a buffer that was sliced or advanced still resolves correctly.
      int rootOffset = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(buffer.position());
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Link getRootAsLink(ByteBuffer buffer) {
      return initRoot(buffer, new Link());
   }

   public static void startLink(FlatBufferBuilder builder) {
      // endLink must follow on the same builder. Its returned int is the table's offset, for use
      // as a root or as a vector entry.
      builder.startTable(0);
   }

   public static int endLink(FlatBufferBuilder builder) {
      return builder.endTable();
   }

   public Link wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.__reset(offset, buffer);
   }

   public static final class LinkVector extends BaseVector {
      public LinkVector reset(int offset, int limit, ByteBuffer buffer) {
         this.__reset(offset, limit, buffer);
         return this;
      }

      public Link createAt(int offset) {
         // Allocates a new Link on each call; calling initAt with a reused target avoids that.
         return this.initAt(new Link(), offset);
      }

      public Link initAt(Link target, int offset) {
         return target.wrapAt(Link.readOffset(this.__element(offset), this.bb), this.bb);
      }
   }
}
