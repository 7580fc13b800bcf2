package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Tag extends u {
   public static void ensureVersion() {
      h.d.e.h_2.a();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return c(offset, buffer);
   }

   /**
    * The root offset is added to buffer.position(), so an advanced or sliced buffer must still be
    * positioned at the start of the data.
    */
   public static Tag initRoot(ByteBuffer buffer, Tag target) {
      int rootOffset = h.a.a.a.a.R(buffer, ByteOrder.LITTLE_ENDIAN);
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Tag getRootAsTag(ByteBuffer buffer) {
      return initRoot(buffer, new Tag());
   }

   /**
    * The slot count is 0, so no fields can be added. A new field needs this count raised.
    */
   public static void startTag(j_2 builder) {
      builder.g0(0);
   }

   public static int endTag(j_2 builder) {
      return builder.D();
   }

   /**
    * Returns this, so one instance can be moved across many offsets without allocating.
    */
   public Tag wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.g(offset, buffer);
   }

   public static final class TagBuilder extends c_2 {
      public TagBuilder reset(int offset, int limit, ByteBuffer buffer) {
         this.b(offset, limit, buffer);
         return this;
      }

      public Tag createAt(int offset) {
         return this.initAt(new Tag(), offset);
      }

      public Tag initAt(Tag target, int offset) {
         return target.wrapAt(Tag.readOffset(this.a(offset), this.d), this.d);
      }
   }
}
