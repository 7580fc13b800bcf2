package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.n_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Scores extends u {
   public static void ensureVersion() {
      h.d.e.h_2.a();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return c(offset, buffer);
   }

   /**
    * The stored root offset counts from buffer.position(). Position 8 with a stored 16 reads the
    * table at 24.
    */
   public static Scores initRoot(ByteBuffer buffer, Scores target) {
      int rootOffset = h.a.a.a.a.R(buffer, ByteOrder.LITTLE_ENDIAN);
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Scores getRootAsScores(ByteBuffer buffer) {
      return initRoot(buffer, new Scores());
   }

   public static void startValues(j_2 builder) {
      builder.g0(1);
   }

   public static void addValue(j_2 builder, int value) {
      builder.o(0, value, 0);
   }

   public static void addOffset(j_2 builder, int offset) {
      builder.h0(4, offset, 4);
   }

   /**
    * Elements go in from the last index down to 0. Reversing the loop reverses the order they read
    * back in.
    */
   public static int createValuesVector(j_2 builder, int[] values) {
      builder.h0(4, values.length, 4);

      for(int index = values.length - 1; index >= 0; --index) {
         builder.j(values[index]);
      }

      return builder.E();
   }

   public static int endScores(j_2 builder) {
      return builder.D();
   }

   public static int buildWithScore(j_2 builder, int value) {
      startValues(builder);
      addValue(builder, value);
      return endScores(builder);
   }

   public Scores wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.g(offset, buffer);
   }

   /**
    * Four bytes per element, so index 2 reads 8 bytes past the vector start. The index is not
    * bounded here, so keep it below getValuesLength(). An absent field gives 0.
    */
   public int getValueAt(int index) {
      int d = this.d(4);
      return d != 0 ? b.getInt(this.l(d) + index * 4) : 0;
   }

   public ByteBuffer getValuesBuffer() {
      return this.m(4, 4);
   }

   public ByteBuffer getValuesInBuffer(ByteBuffer target) {
      return this.n(target, 4, 4);
   }

   public int getValuesLength() {
      int d = this.d(4);
      return d != 0 ? this.o(d) : 0;
   }

   public n_2 getValuesVector() {
      return this.getValuesInto(new n_2());
   }

   /**
    * An absent field yields null here but 0 from getValuesLength(), so check for null before use.
    */
   public n_2 getValuesInto(n_2 target) {
      int d = this.d(4);
      return d != 0 ? target.f(this.l(d), b) : null;
   }

   public static final class ScoresBuilder extends c_2 {
      public ScoresBuilder reset(int offset, int limit, ByteBuffer buffer) {
         this.b(offset, limit, buffer);
         return this;
      }

      public Scores createAt(int offset) {
         return this.initAt(new Scores(), offset);
      }

      /**
       * Rewraps target and returns it, so an earlier reference to that object moves to the new
       * offset.
       */
      public Scores initAt(Scores target, int offset) {
         return target.wrapAt(Scores.readOffset(this.a(offset), this.d), this.d);
      }
   }
}
