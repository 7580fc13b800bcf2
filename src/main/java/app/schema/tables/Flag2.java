/*
 * Reads and writes a FlatBuffers table that holds one boolean. Readers place a Flag2 on a buffer
 * with getRootAsFlag or initRoot, or on an entry of a table vector through FlagVector, and then
 * call isEnabled, which reads the byte in place without copying it. Writers call startFlag,
 * addEnabled and endFlag in that order on one builder, or call createFlag, which makes those three
 * calls and returns the table's offset.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Flag2 extends Table {
   public static void ensureVersion() {
      // The call only resolves when the linked runtime library defines this constant method.
      com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return __indirect(offset, buffer);
   }

   public static Flag2 initRoot(ByteBuffer buffer, Flag2 target) {
      // ByteBuffer.order switches the caller's buffer to little-endian as a side effect. The int
      // at position() is the root table's distance from that position, not from zero.
      int rootOffset = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(buffer.position());
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Flag2 getRootAsFlag(ByteBuffer buffer) {
      return initRoot(buffer, new Flag2());
   }

   public static void startFlag(FlatBufferBuilder builder) {
      builder.startTable(1);
   }

   public static void addEnabled(FlatBufferBuilder builder, boolean enabled) {
      // Slot 0 with default false. The builder normally skips a value equal to its default, so
      // writing false usually leaves the field absent.
      builder.addBoolean(0, enabled, false);
   }

   public static int endFlag(FlatBufferBuilder builder) {
      return builder.endTable();
   }

   public static int createFlag(FlatBufferBuilder builder, boolean enabled) {
      startFlag(builder);
      addEnabled(builder, enabled);
      return endFlag(builder);
   }

   public Flag2 wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.__reset(offset, buffer);
   }

   public boolean isEnabled() {
      int d = this.__offset(4);
      // Vtable entry 4 is slot 0. An absent field (d == 0) reads as false, which matches the
      // default that addEnabled uses.
      return d != 0 && bb.get(d + bb_pos) != 0;
   }

   public static final class FlagVector extends BaseVector {
      public FlagVector reset(int offset, int limit, ByteBuffer buffer) {
         this.__reset(offset, limit, buffer);
         return this;
      }

      public Flag2 createAt(int offset) {
         return this.initAt(new Flag2(), offset);
      }

      public Flag2 initAt(Flag2 target, int offset) {
         // __element gives the position of the entry, readOffset follows the relative offset
         // stored there to the table, and target is moved onto that table and returned.
         return target.wrapAt(Flag2.readOffset(this.__element(offset), this.bb), this.bb);
      }
   }
}
