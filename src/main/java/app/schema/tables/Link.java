package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Link extends u {
   public static void ensureVersion() {
      h.d.e.h_2.a();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return c(offset, buffer);
   }

   /**
    * The root offset counts from buffer.position(), so with position 16 and a stored 8 the table
    * is at 24.
    */
   public static Link initRoot(ByteBuffer buffer, Link target) {
      int rootOffset = h.a.a.a.a.R(buffer, ByteOrder.LITTLE_ENDIAN);
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Link getRootAsLink(ByteBuffer buffer) {
      return initRoot(buffer, new Link());
   }

   /**
    * No slots are reserved, so nothing can be added to this table until this count is raised.
    */
   public static void startLink(j_2 builder) {
      builder.g0(0);
   }

   public static int endLink(j_2 builder) {
      return builder.D();
   }

   public Link wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.g(offset, buffer);
   }

   public static final class LinkBuilder extends c_2 {
      public LinkBuilder reset(int offset, int limit, ByteBuffer buffer) {
         this.b(offset, limit, buffer);
         return this;
      }

      public Link createAt(int offset) {
         return this.initAt(new Link(), offset);
      }

      /**
       * Reuses the given instance. Earlier holders of it see the new offset after this call.
       */
      public Link initAt(Link target, int offset) {
         return target.wrapAt(Link.readOffset(this.a(offset), this.d), this.d);
      }
   }
}
