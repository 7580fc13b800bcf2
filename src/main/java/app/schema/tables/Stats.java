package app.schema.tables;

import h.d.e.c_2;
import h.d.e.j_2;
import h.d.e.n_2;
import h.d.e.u;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Stats extends u {
   public static void ensureVersion() {
      h.d.e.h_2.a();
   }

   public static int readOffset(int offset, ByteBuffer buffer) {
      return c(offset, buffer);
   }

   /**
    * The stored root offset is relative to buffer.position(), not to index 0. With position 8 and
    * a stored offset of 16, the table is read at 24.
    */
   public static Stats initRoot(ByteBuffer buffer, Stats target) {
      int rootOffset = h.a.a.a.a.R(buffer, ByteOrder.LITTLE_ENDIAN);
      return target.wrapAt(buffer.position() + rootOffset, buffer);
   }

   public static Stats getRootAsStats(ByteBuffer buffer) {
      return initRoot(buffer, new Stats());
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
    * Values are pushed from the last index to the first. Flipping the loop reverses the order they
    * read back in.
    */
   public static int createValuesVector(j_2 builder, int[] values) {
      builder.h0(4, values.length, 4);

      for(int index = values.length - 1; index >= 0; --index) {
         builder.j(values[index]);
      }

      return builder.E();
   }

   public static int endStats(j_2 builder) {
      return builder.D();
   }

   public static int buildWithField(j_2 builder, int value) {
      startValues(builder);
      addValue(builder, value);
      return endStats(builder);
   }

   public Stats wrapAt(int offset, ByteBuffer buffer) {
      this.initFrom(offset, buffer);
      return this;
   }

   public void initFrom(int offset, ByteBuffer buffer) {
      this.g(offset, buffer);
   }

   /**
    * Each element is four bytes, so index 3 reads 12 bytes past the vector start. Index is not
    * checked here, so callers keep it below getValuesLength(). An absent field reads as 0.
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
    * Returns null when the field is absent, while getValuesLength() gives 0 for the same case.
    */
   public n_2 getValuesInto(n_2 target) {
      int d = this.d(4);
      return d != 0 ? target.f(this.l(d), b) : null;
   }

   public static final class StatsBuilder extends c_2 {
      public StatsBuilder reset(int offset, int limit, ByteBuffer buffer) {
         this.b(offset, limit, buffer);
         return this;
      }

      public Stats createAt(int offset) {
         return this.initAt(new Stats(), offset);
      }

      /**
       * Rewraps target and returns that same instance, so anyone still holding it sees the new
       * position.
       */
      public Stats initAt(Stats target, int offset) {
         return target.wrapAt(Stats.readOffset(this.a(offset), this.d), this.d);
      }
   }
}
