/*
 * Wraps a FlatBuffers table with no fields, so it can only be located, built empty and walked in
 * vectors. getRootAsLabel and initRoot place a Label2 on the buffer's root, and LabelVector places
 * one on a vector entry. Calling startLabel and then endLabel writes an empty table and returns
 * its offset.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Label2 extends Table {
   public static void ensureVersion() {
      com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return __indirect(offset, buffer);
   }

   public static Label2 initRoot(ByteBuffer buffer, Label2 target) {
      // This switches the buffer to little-endian as a side effect. The int at position() is the
      // root's offset from that position: a buffer at position 16 holding 12 there puts the table
      // at 28.
      int rootOffset = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(buffer.position());
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Label2 getRootAsLabel(ByteBuffer buffer) {
      return initRoot(buffer, new Label2());
   }

   public static void startLabel(FlatBufferBuilder builder) {
      // With zero slots, endLabel writes a table whose vtable lists no fields.
      builder.startTable(0);
   }

   public static int endLabel(FlatBufferBuilder builder) {
      return builder.endTable();
   }

   public Label2 wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.__reset(offset, buffer);
   }

   public static final class LabelVector extends BaseVector {
      public LabelVector reset(int offset, int limit, ByteBuffer buffer) {
         this.__reset(offset, limit, buffer);
         return this;
      }

      public Label2 createAt(int offset) {
         return this.initAt(new Label2(), offset);
      }

      public Label2 initAt(Label2 target, int offset) {
         // Follows the relative offset stored at the entry to reach the table, and reuses target
         // instead of allocating a new one.
         return target.wrapAt(Label2.readOffset(this.__element(offset), this.bb), this.bb);
      }
   }
}
