package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Timing extends u {
   public static void ensureVersion() {
      h.d.e.h_2.a();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return c(offset, buffer);
   }

   /**
    * The table lands at buffer.position() plus the stored offset, e.g. 8 + 16 = 24.
    */
   public static Timing initRoot(ByteBuffer buffer, Timing target) {
      int rootOffset = h.a.a.a.a.R(buffer, ByteOrder.LITTLE_ENDIAN);
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Timing getRootAsTiming(ByteBuffer buffer) {
      return initRoot(buffer, new Timing());
   }

   /**
    * Five slots, 0 through 4, one per add method below.
    */
   public static void startTiming(j_2 builder) {
      builder.g0(5);
   }

   public static void addSlot0(j_2 builder, int slot0) {
      // The default of 0 matches the 0 every getter returns for an absent slot, so a stored 0 and
      // a missing slot read alike.
      builder.k(0, slot0, 0);
   }

   public static void addSlot1(j_2 builder, int slot1) {
      builder.k(1, slot1, 0);
   }

   public static void addSlot2(j_2 builder, int slot2) {
      builder.k(2, slot2, 0);
   }

   public static void addSlot3(j_2 builder, int slot3) {
      builder.k(3, slot3, 0);
   }

   public static void addSlot4(j_2 builder, int slot4) {
      builder.k(4, slot4, 0);
   }

   public static int endTiming(j_2 builder) {
      return builder.D();
   }

   /**
    * Slots are added from 4 down to 0. Each add names its slot, so reordering these calls moves no
    * value to another getter.
    */
   public static int createTiming(j_2 builder, int slot0, int slot1, int slot2, int slot3, int slot4) {
      startTiming(builder);
      addSlot4(builder, slot4);
      addSlot3(builder, slot3);
      addSlot2(builder, slot2);
      addSlot1(builder, slot1);
      addSlot0(builder, slot0);
      return endTiming(builder);
   }

   public Timing wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.g(offset, buffer);
   }

   /**
    * The argument is 4 + 2 × slot: slot 0 uses 4, slot 2 uses 8, slot 4 uses 12. The getters are
    * declared out of slot order, so match by this number, not by position.
    */
   public int getSlot0() {
      int d = this.d(4);
      return d != 0 ? b.getInt(d + a_4) : 0;
   }

   public int getSlot2() {
      int d = this.d(8);
      return d != 0 ? b.getInt(d + a_4) : 0;
   }

   public int getSlot1() {
      int d = this.d(6);
      return d != 0 ? b.getInt(d + a_4) : 0;
   }

   public int getSlot3() {
      int d = this.d(10);
      return d != 0 ? b.getInt(d + a_4) : 0;
   }

   public int getSlot4() {
      int d = this.d(12);
      return d != 0 ? b.getInt(d + a_4) : 0;
   }

   public static final class TimingBuilder extends c_2 {
      public TimingBuilder reset(int offset, int limit, ByteBuffer buffer) {
         this.b(offset, limit, buffer);
         return this;
      }

      public Timing createAt(int offset) {
         return this.initAt(new Timing(), offset);
      }

      public Timing initAt(Timing target, int offset) {
         return target.wrapAt(Timing.readOffset(this.a(offset), this.d), this.d);
      }
   }
}
