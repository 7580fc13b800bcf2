/*
 * Reads and builds a FlatBuffers table whose single field is a vector of 32-bit ints. A writer
 * first builds the vector, either with createValuesVector or with startValuesVector plus addInt
 * calls and endVector. It then passes the vector's offset to createScores, or to addValues between
 * startScores and endScores. The vector must be finished before the table starts, because the
 * builder handles one object at a time. Readers reach the ints through getValueAt and
 * getValuesLength, a ByteBuffer view, or an IntVector.
 */
package app.schema.tables;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.IntVector;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Scores extends Table {
   public static void ensureVersion() {
      com.google.flatbuffers.Constants.FLATBUFFERS_25_2_10();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return __indirect(offset, buffer);
   }

   public static Scores initRoot(ByteBuffer buffer, Scores target) {
      int rootOffset = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt(buffer.position());
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Scores getRootAsScores(ByteBuffer buffer) {
      return initRoot(buffer, new Scores());
   }

   public static void startScores(FlatBufferBuilder builder) {
      builder.startTable(1);
   }

   public static void addValues(FlatBufferBuilder builder, int valuesOffset) {
      // Default 0, so an offset of 0 leaves the field unset.
      builder.addOffset(0, valuesOffset, 0);
   }

   public static void startValuesVector(FlatBufferBuilder builder, int numElems) {
      // Element size 4 and alignment 4. The caller then adds numElems ints from last to first and
      // calls builder.endVector.
      builder.startVector(4, numElems, 4);
   }

   public static int createValuesVector(FlatBufferBuilder builder, int[] values) {
      builder.startVector(4, values.length, 4);

      // The builder fills the buffer from the back, so adding values last to first leaves
      // values[0] as element 0. For {7, 8, 9} it adds 9, 8, 7, and reading back gives 7, 8, 9.
      for(int index = values.length - 1; index >= 0; --index) {
         builder.addInt(values[index]);
      }

      return builder.endVector();
   }

   public static int endScores(FlatBufferBuilder builder) {
      return builder.endTable();
   }

   public static int createScores(FlatBufferBuilder builder, int valuesOffset) {
      startScores(builder);
      addValues(builder, valuesOffset);
      return endScores(builder);
   }

   public Scores wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.__reset(offset, buffer);
   }

   public int getValueAt(int index) {
      int d = this.__offset(4);
      // Element i sits at the vector's data start plus 4 × i, so index 2 reads 8 bytes in. The
      // index is not checked against getValuesLength, and a missing field reads 0.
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
      // Counts elements, not bytes, and gives 0 when the field is absent.
      return d != 0 ? this.__vector_len(d) : 0;
   }

   public IntVector getValuesVector() {
      return this.getValuesInto(new IntVector());
   }

   public IntVector getValuesInto(IntVector target) {
      int d = this.__offset(4);
      // Returns null when the field is absent, so callers of getValuesVector must check before
      // use.
      return d != 0 ? target.__assign(this.__vector(d), bb) : null;
   }

   public static final class ScoresVector extends BaseVector {
      public ScoresVector reset(int offset, int limit, ByteBuffer buffer) {
         this.__reset(offset, limit, buffer);
         return this;
      }

      public Scores createAt(int offset) {
         return this.initAt(new Scores(), offset);
      }

      public Scores initAt(Scores target, int offset) {
         return target.wrapAt(Scores.readOffset(this.__element(offset), this.bb), this.bb);
      }
   }
}
