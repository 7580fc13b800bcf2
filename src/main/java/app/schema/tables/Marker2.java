package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Marker2 extends u {
   public static void ensureVersion() {
      h.d.e.h_2.a();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return c(offset, buffer);
   }

   /**
    * The stored offset counts from buffer.position(), so position 0 with a stored 20 puts the
    * table at 20.
    */
   public static Marker2 initRoot(ByteBuffer buffer, Marker2 target) {
      int rootOffset = h.a.a.a.a.R(buffer, ByteOrder.LITTLE_ENDIAN);
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Marker2 getRootAsMarker(ByteBuffer buffer) {
      return initRoot(buffer, new Marker2());
   }

   /**
    * Zero slots, so this table holds no fields. Adding one later means raising this count to
    * match.
    */
   public static void startMarker(j_2 builder) {
      builder.g0(0);
   }

   public static int endMarker(j_2 builder) {
      return builder.D();
   }

   public Marker2 wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.g(offset, buffer);
   }

   public static final class MarkerBuilder extends c_2 {
      public MarkerBuilder reset(int offset, int limit, ByteBuffer buffer) {
         this.b(offset, limit, buffer);
         return this;
      }

      public Marker2 createAt(int offset) {
         return this.initAt(new Marker2(), offset);
      }

      /**
       * Reuses target rather than allocating. Any earlier holder of that object sees it switch to
       * the new offset.
       */
      public Marker2 initAt(Marker2 target, int offset) {
         return target.wrapAt(Marker2.readOffset(this.a(offset), this.d), this.d);
      }
   }
}
