package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Label2 extends u {
   public static void ensureVersion() {
      h.d.e.h_2.a();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return c(offset, buffer);
   }

   /**
    * The root offset counts from buffer.position(): position 4 with a stored 12 reads the table at
    * 16.
    */
   public static Label2 initRoot(ByteBuffer buffer, Label2 target) {
      int rootOffset = h.a.a.a.a.R(buffer, ByteOrder.LITTLE_ENDIAN);
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Label2 getRootAsLabel(ByteBuffer buffer) {
      return initRoot(buffer, new Label2());
   }

   /**
    * The slot count is 0, so this table carries no fields. Any added field must raise this number
    * first.
    */
   public static void startLabel(j_2 builder) {
      builder.g0(0);
   }

   public static int endLabel(j_2 builder) {
      return builder.D();
   }

   public Label2 wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.g(offset, buffer);
   }

   public static final class LabelBuilder extends c_2 {
      public LabelBuilder reset(int offset, int limit, ByteBuffer buffer) {
         this.b(offset, limit, buffer);
         return this;
      }

      public Label2 createAt(int offset) {
         return this.initAt(new Label2(), offset);
      }

      /**
       * The target is rewrapped in place and returned, so an earlier reference to it now points at
       * the new offset.
       */
      public Label2 initAt(Label2 target, int offset) {
         return target.wrapAt(Label2.readOffset(this.a(offset), this.d), this.d);
      }
   }
}
