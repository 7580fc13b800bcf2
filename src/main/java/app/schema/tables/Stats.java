/*
 * Reads and builds a FlatBuffers table with one field, a vector of 32-bit ints, in the same layout
 * as Scores. Building goes vector first, then table: createValuesVector, or startValuesVector,
 * addInt and endVector, yields an offset that createStats or addValues stores between startStats
 * and endStats. Reading goes through getValueAt with getValuesLength, the ByteBuffer views, or
 * getValuesVector for an IntVector.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.IntVector;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Stats extends Table {
   public static void ensureVersion() {
      com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return __indirect(offset, buffer);
   }

   public static Stats initRoot(ByteBuffer buffer, Stats target) {
      int rootOffset = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(buffer.position());
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Stats getRootAsStats(ByteBuffer buffer) {
      return initRoot(buffer, new Stats());
   }

   public static void startStats(FlatBufferBuilder builder) {
      builder.startTable(1);
   }

   public static void addValues(FlatBufferBuilder builder, int valuesOffset) {
      // Slot 0 with default 0; valuesOffset must come from a vector already ended on this builder.
      builder.addOffset(0, valuesOffset, 0);
   }

   public static void startValuesVector(FlatBufferBuilder builder, int numElems) {
      // Declares numElems elements of 4 bytes each with 4-byte alignment. Elements must then be
      // added in reverse order before builder.endVector.
      builder.startVector(4, numElems, 4);
   }

   public static int createValuesVector(FlatBufferBuilder builder, int[] values) {
      builder.startVector(4, values.length, 4);

      // Adding from the end is what puts values[0] first, since the builder writes toward the
      // buffer's start: {1, 2} is added as 2, 1.
      for(int index = values.length - 1; index >= 0; --index) {
         builder.addInt(values[index]);
      }

      return builder.endVector();
   }

   public static int endStats(FlatBufferBuilder builder) {
      return builder.endTable();
   }

   public static int createStats(FlatBufferBuilder builder, int valuesOffset) {
      startStats(builder);
      addValues(builder, valuesOffset);
      return endStats(builder);
   }

   public Stats wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.__reset(offset, buffer);
   }

   public int getValueAt(int index) {
      int d = this.__offset(4);
      // Reads the int at data start + 4 × index with no bounds check. An absent field yields 0 for
      // every index.
      return d != 0 ? bb.getInt(this.__vector(d) + index * 4) : 0;
   }

   public ByteBuffer getValuesBuffer() {
      return this.__vector_as_bytebuffer(4, 4);
   }

   public ByteBuffer getValuesInBuffer(ByteBuffer target) {
      return this.__vector_in_bytebuffer(target, 4, 4);
   }

   public int getValuesLength() {
      int d = this.__offset(4);
      // Number of ints, 0 when the vector is missing; with values {1, 2} this is 2.
      return d != 0 ? this.__vector_len(d) : 0;
   }

   public IntVector getValuesVector() {
      return this.getValuesInto(new IntVector());
   }

   public IntVector getValuesInto(IntVector target) {
      int d = this.__offset(4);
      // Gives null rather than an empty vector when the field is absent.
      return d != 0 ? target.__assign(this.__vector(d), bb) : null;
   }

   public static final class StatsVector extends BaseVector {
      public StatsVector reset(int offset, int limit, ByteBuffer buffer) {
         this.__reset(offset, limit, buffer);
         return this;
      }

      public Stats createAt(int offset) {
         return this.initAt(new Stats(), offset);
      }

      public Stats initAt(Stats target, int offset) {
         return target.wrapAt(Stats.readOffset(this.__element(offset), this.bb), this.bb);
      }
   }
}
