package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Owner extends u {
   public static void ensureVersion() {
      h.d.e.h_2.a();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return c(offset, buffer);
   }

   /**
    * The table sits at buffer.position() plus the stored offset, e.g. 0 + 12 = 12.
    */
   public static Owner initRoot(ByteBuffer buffer, Owner target) {
      int rootOffset = h.a.a.a.a.R(buffer, ByteOrder.LITTLE_ENDIAN);
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Owner getRootAsOwner(ByteBuffer buffer) {
      return initRoot(buffer, new Owner());
   }

   /**
    * The slot count is 0, so this table has no fields. Adding one means raising this count.
    */
   public static void startOwner(j_2 builder) {
      builder.g0(0);
   }

   public static int endOwner(j_2 builder) {
      return builder.D();
   }

   public Owner wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.g(offset, buffer);
   }

   public static final class OwnerBuilder extends c_2 {
      public OwnerBuilder reset(int offset, int limit, ByteBuffer buffer) {
         this.b(offset, limit, buffer);
         return this;
      }

      public Owner createAt(int offset) {
         return this.initAt(new Owner(), offset);
      }

      /**
       * The target is rewrapped and returned as-is, so a held reference follows the new offset.
       */
      public Owner initAt(Owner target, int offset) {
         return target.wrapAt(Owner.readOffset(this.a(offset), this.d), this.d);
      }
   }
}
