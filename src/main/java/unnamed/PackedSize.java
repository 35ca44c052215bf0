/*
 * Value wrapper around one long that packs two ints, compared and hashed by that long alone.
 */
package unnamed;

public final class PackedSize {
   public final long value;

   public PackedSize(long value) {
      this.value = value;
   }

   public static final boolean isSameSize(long first, long second) {
      return first == second;
   }

   /**
    * For (1920L << 32) | 1080 this yields "1920 x 1080". A lower half of 0xFFFFFFFF prints as -1
    * after the int cast.
    */
   public static String toDisplayString(long packed) {
      // width in the upper 32 bits, height in the lower 32 bits
      return (int)(packed >> 32) + " x " + (int)(packed & 0xffffffffL);
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof PackedSize && this.value == ((PackedSize)other).value) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return toDisplayString(this.value);
   }
}
