/*
 * Reads and builds a FlatBuffers table of six scalar fields: a byte, two floats and three
 * booleans. Each add method writes one slot index, and each getter reads the matching vtable
 * entry, 4 + 2 × slot. Getters and add methods therefore must agree on slot numbers, not on
 * declaration order. Writers call startSample, any add methods, then endSample on one builder, or
 * call createSample. Readers wrap the table through getRootAsSample, initRoot or SampleVector.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Sample2 extends Table {
   public static void ensureVersion() {
      com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return __indirect(offset, buffer);
   }

   public static Sample2 initRoot(ByteBuffer buffer, Sample2 target) {
      int rootOffset = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(buffer.position());
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Sample2 getRootAsSample(ByteBuffer buffer) {
      return initRoot(buffer, new Sample2());
   }

   public static void startSample(FlatBufferBuilder builder) {
      // Six slots, 0 through 5. Each add method below uses one of them.
      builder.startTable(6);
   }

   public static void addCode(FlatBufferBuilder builder, byte code) {
      builder.addByte(0, code, 0);
   }

   public static void addWeight(FlatBufferBuilder builder, float weight) {
      builder.addFloat(1, weight, 0.0);
   }

   public static void addScale(FlatBufferBuilder builder, float scale) {
      builder.addFloat(2, scale, 0.0);
   }

   public static void addVisible(FlatBufferBuilder builder, boolean visible) {
      builder.addBoolean(3, visible, false);
   }

   public static void addActive(FlatBufferBuilder builder, boolean active) {
      // Unlike the other booleans, this default is true. Passing true normally stores nothing, and
      // passing false stores the byte.
      builder.addBoolean(4, active, true);
   }

   public static void addReady(FlatBufferBuilder builder, boolean ready) {
      builder.addBoolean(5, ready, false);
   }

   public static int endSample(FlatBufferBuilder builder) {
      return builder.endTable();
   }

   public static int createSample(FlatBufferBuilder builder, byte code, float weight, float scale, boolean visible, boolean active, boolean ready) {
      startSample(builder);
      // The two 4-byte floats go in before the four 1-byte fields. Readers find each field by
      // slot, so this order affects only layout and padding, not the values read back.
      addScale(builder, scale);
      addWeight(builder, weight);
      addReady(builder, ready);
      addActive(builder, active);
      addVisible(builder, visible);
      addCode(builder, code);
      return endSample(builder);
   }

   public Sample2 wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.__reset(offset, buffer);
   }

   public boolean isReady() {
      // Slot 5 gives 4 + 2 × 5 = 14, the slot addReady writes. An absent field reads as false.
      int d = this.__offset(14);
      return d != 0 && bb.get(d + bb_pos) != 0;
   }

   /**
    * Slot 1 gives argument 4 + 2 × 1 = 6, the slot addWeight writes.
    */
   public float getWeight() {
      int d = this.__offset(6);
      return d != 0 ? bb.getFloat(d + bb_pos) : 0.0F;
   }

   /**
    * Slot 0, argument 4, written by addCode. An absent field reads as 0, the same as its default.
    */
   public byte getCode() {
      int d = this.__offset(4);
      return d != 0 ? bb.get(d + bb_pos) : 0;
   }

   public boolean isVisible() {
      // Slot 3 gives entry 10, the slot addVisible writes. Any nonzero byte reads as true.
      int d = this.__offset(10);
      return d != 0 && bb.get(d + bb_pos) != 0;
   }

   /**
    * Slot 2, argument 8, the slot addScale writes.
    */
   public float getScale() {
      int d = this.__offset(8);
      return d != 0 ? bb.getFloat(d + bb_pos) : 0.0F;
   }

   public boolean isActive() {
      int d = this.__offset(12);
      // An absent field returns true, matching addActive's default of true. So a table built with
      // active = true and no stored byte still reads true.
      return d == 0 || bb.get(d + bb_pos) != 0;
   }

   public static final class SampleVector extends BaseVector {
      public SampleVector reset(int offset, int limit, ByteBuffer buffer) {
         this.__reset(offset, limit, buffer);
         return this;
      }

      public Sample2 createAt(int offset) {
         return this.initAt(new Sample2(), offset);
      }

      public Sample2 initAt(Sample2 target, int offset) {
         // Resolves the entry's stored relative offset and places target on that table in the same
         // buffer.
         return target.wrapAt(Sample2.readOffset(this.__element(offset), this.bb), this.bb);
      }
   }
}
