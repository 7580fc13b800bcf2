/*
 * Reads and builds a FlatBuffers table of five int fields, slot0 to slot4. addSlotN writes slot N,
 * and getSlotN reads vtable entry 4 + 2 × N, so slot 3 is read at 10. The getters are declared out
 * of order, but each uses its own slot's entry. Writers call startTiming, the add methods and
 * endTiming on one builder, or call createTiming. Readers wrap the table via getRootAsTiming,
 * initRoot or TimingVector.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Timing extends Table {
   public static void ensureVersion() {
      com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return __indirect(offset, buffer);
   }

   public static Timing initRoot(ByteBuffer buffer, Timing target) {
      int rootOffset = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(buffer.position());
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Timing getRootAsTiming(ByteBuffer buffer) {
      return initRoot(buffer, new Timing());
   }

   public static void startTiming(FlatBufferBuilder builder) {
      // Five slots, 0 through 4, one per add method.
      builder.startTable(5);
   }

   public static void addSlot0(FlatBufferBuilder builder, int slot0) {
      // Default 0: a zero value is normally left out and its getter then returns 0, so zero and
      // absent read the same.
      builder.addInt(0, slot0, 0);
   }

   public static void addSlot1(FlatBufferBuilder builder, int slot1) {
      builder.addInt(1, slot1, 0);
   }

   public static void addSlot2(FlatBufferBuilder builder, int slot2) {
      builder.addInt(2, slot2, 0);
   }

   public static void addSlot3(FlatBufferBuilder builder, int slot3) {
      builder.addInt(3, slot3, 0);
   }

   public static void addSlot4(FlatBufferBuilder builder, int slot4) {
      builder.addInt(4, slot4, 0);
   }

   public static int endTiming(FlatBufferBuilder builder) {
      return builder.endTable();
   }

   public static int createTiming(FlatBufferBuilder builder, int slot0, int slot1, int slot2, int slot3, int slot4) {
      startTiming(builder);
      // All five fields are 4-byte ints, so adding them from slot 4 down changes nothing a reader
      // sees.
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
      this.__reset(offset, buffer);
   }

   public int getSlot0() {
      int d = this.__offset(4);
      return d != 0 ? bb.getInt(d + bb_pos) : 0;
   }

   public int getSlot2() {
      // Slot 2 gives entry 4 + 2 × 2 = 8.
      int d = this.__offset(8);
      return d != 0 ? bb.getInt(d + bb_pos) : 0;
   }

   public int getSlot1() {
      int d = this.__offset(6);
      return d != 0 ? bb.getInt(d + bb_pos) : 0;
   }

   public int getSlot3() {
      int d = this.__offset(10);
      return d != 0 ? bb.getInt(d + bb_pos) : 0;
   }

   public int getSlot4() {
      int d = this.__offset(12);
      // Slot 4 gives entry 12, the last of the five.
      return d != 0 ? bb.getInt(d + bb_pos) : 0;
   }

   public static final class TimingVector extends BaseVector {
      public TimingVector reset(int offset, int limit, ByteBuffer buffer) {
         this.__reset(offset, limit, buffer);
         return this;
      }

      public Timing createAt(int offset) {
         return this.initAt(new Timing(), offset);
      }

      public Timing initAt(Timing target, int offset) {
         // Resolves the entry's relative offset and repositions target on that Timing table.
         return target.wrapAt(Timing.readOffset(this.__element(offset), this.bb), this.bb);
      }
   }
}
