package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Flag2 extends u {
   public static void ensureVersion() {
      h.d.e.h_2.a();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return c(offset, buffer);
   }

   /**
    * The root offset is relative to buffer.position(), so a buffer not at its start still resolves
    * correctly.
    */
   public static Flag2 initRoot(ByteBuffer buffer, Flag2 target) {
      int rootOffset = h.a.a.a.a.R(buffer, ByteOrder.LITTLE_ENDIAN);
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Flag2 getRootAsFlag(ByteBuffer buffer) {
      return initRoot(buffer, new Flag2());
   }

   /**
    * One slot, for the enabled field at slot 0.
    */
   public static void startFlag(j_2 builder) {
      builder.g0(1);
   }

   /**
    * Default false matches what isEnabled() returns for an absent field, so an omitted value and
    * an explicit false read the same.
    */
   public static void addEnabled(j_2 builder, boolean enabled) {
      builder.b(0, enabled, false);
   }

   public static int endFlag(j_2 builder) {
      return builder.D();
   }

   public static int createFlag(j_2 builder, boolean enabled) {
      startFlag(builder);
      addEnabled(builder, enabled);
      return endFlag(builder);
   }

   public Flag2 wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.g(offset, buffer);
   }

   public boolean isEnabled() {
      int d = this.d(4);
      // Slot 0 maps to argument 4. A result of 0 means the field is absent and gives false.
      return d != 0 && b.get(d + a_4) != 0;
   }

   public static final class FlagBuilder extends c_2 {
      public FlagBuilder reset(int offset, int limit, ByteBuffer buffer) {
         this.b(offset, limit, buffer);
         return this;
      }

      public Flag2 createAt(int offset) {
         return this.initAt(new Flag2(), offset);
      }

      public Flag2 initAt(Flag2 target, int offset) {
         return target.wrapAt(Flag2.readOffset(this.a(offset), this.d), this.d);
      }
   }
}
