package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Sample2 extends u {
   public static void ensureVersion() {
      h.d.e.h_2.a();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return c(offset, buffer);
   }

   /**
    * The stored root offset is added to buffer.position(), so position 4 with a stored 28 reads at
    * 32.
    */
   public static Sample2 initRoot(ByteBuffer buffer, Sample2 target) {
      int rootOffset = h.a.a.a.a.R(buffer, ByteOrder.LITTLE_ENDIAN);
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Sample2 getRootAsSample(ByteBuffer buffer) {
      return initRoot(buffer, new Sample2());
   }

   /**
    * Six slots, 0 through 5, one per add method below.
    */
   public static void startSample(j_2 builder) {
      builder.g0(6);
   }

   public static void addByte(j_2 builder, byte code) {
      builder.e(0, code, 0);
   }

   /**
    * Default 0.0 here matches the 0.0F getWeight() returns for an absent field.
    */
   public static void addFloatSlot1(j_2 builder, float weight) {
      builder.i(1, weight, 0.0);
   }

   public static void addFloatSlot2(j_2 builder, float scale) {
      builder.i(2, scale, 0.0);
   }

   public static void addBoolSlot3(j_2 builder, boolean visible) {
      builder.b(3, visible, false);
   }

   public static void addBoolSlot4(j_2 builder, boolean active) {
      builder.b(4, active, true);
   }

   public static void addBoolSlot5(j_2 builder, boolean ready) {
      builder.b(5, ready, false);
   }

   public static int endSample(j_2 builder) {
      return builder.D();
   }

   /**
    * The four-byte floats go first, then the booleans, then the byte. Each add names its slot, so
    * reordering does not shift a value to another slot.
    */
   public static int createSample(j_2 builder, byte code, float weight, float scale, boolean visible, boolean active, boolean ready) {
      startSample(builder);
      addFloatSlot2(builder, scale);
      addFloatSlot1(builder, weight);
      addBoolSlot5(builder, ready);
      addBoolSlot4(builder, active);
      addBoolSlot3(builder, visible);
      addByte(builder, code);
      return endSample(builder);
   }

   public Sample2 wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.g(offset, buffer);
   }

   public boolean isActive() {
      int d = this.d(14);
      return d != 0 && b.get(d + a_4) != 0;
   }

   /**
    * Slot 1 gives argument 4 + 2 × 1 = 6, the slot addFloatSlot1 writes.
    */
   public float getWeight() {
      int d = this.d(6);
      return d != 0 ? b.getFloat(d + a_4) : 0.0F;
   }

   /**
    * Slot 0, argument 4, written by addByte. An absent field reads as 0, the same as its default.
    */
   public byte getCode() {
      int d = this.d(4);
      return d != 0 ? b.get(d + a_4) : 0;
   }

   public boolean isReady() {
      int d = this.d(10);
      return d != 0 && b.get(d + a_4) != 0;
   }

   /**
    * Slot 2, argument 8, the slot addFloatSlot2 writes.
    */
   public float getScale() {
      int d = this.d(8);
      return d != 0 ? b.getFloat(d + a_4) : 0.0F;
   }

   public boolean isVisible() {
      int d = this.d(12);
      return d == 0 || b.get(d + a_4) != 0;
   }

   public static final class SampleBuilder extends c_2 {
      public SampleBuilder reset(int offset, int limit, ByteBuffer buffer) {
         this.b(offset, limit, buffer);
         return this;
      }

      public Sample2 createAt(int offset) {
         return this.initAt(new Sample2(), offset);
      }

      public Sample2 initAt(Sample2 target, int offset) {
         return target.wrapAt(Sample2.readOffset(this.a(offset), this.d), this.d);
      }
   }
}
