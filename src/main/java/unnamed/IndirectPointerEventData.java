/*
 * Wraps a long that packs a pointer id, a flag bit and two 16-bit offset halves, with static
 * helpers that build and read that layout. Bit 0 is the flag, bits 1–31 hold the id, bits 32–47
 * the low offset half and bits 48–63 the high half.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final IndirectPointerEventData of(long packedValue) {
        return new IndirectPointerEventData(packedValue);
    }

    // Packs the pointer id, an "indirect" flag bit and the offset (as two 16-bit halves) into one long.
    public static long pack(long pointerId, long offset) {
        // The offset's upper 32 bits are read as a float, truncated to a whole number, then cut to
        // 16 bits. For example, 3.7f becomes 3, and 70000 wraps as a short to 4464.
        short highHalf = (short) (int) Float.intBitsToFloat((int) (offset >> 32));
        // pack always sets bit 0, so isIndirect returns true for every value built here; ids wider
        // than 31 bits lose their top bits.
        return (pointerId & 0x7fffffffL) << 1 | 1L
                | (long) ((short) (int) Float.intBitsToFloat((int) (offset & 0xffffffffL)) & 0xffff | highHalf << 16) << 32;
    }

    public static final long getId(long packed) {
        return (packed >> 1) & 0x7FFFFFFF;
    }

    public static final boolean isIndirect(long packed) {
        return (packed & 0x1) != 0L;
    }

    public static final long unpackRaw(long p) {
        int currentPos = 32;
        int packedOffset = ((int) (p >>> currentPos));
        // Each 16-bit half is read as a signed short, turned into a float, and its raw bits placed
        // in the matching 32-bit half. Fractions dropped by pack are not recovered.
        long highBits = ((long) Float.floatToRawIntBits(((short) (packedOffset >>> 16)))) << currentPos;
        long lowBits = Float.floatToRawIntBits(((short) (packedOffset & 0xFFFF))) & 0xFFFFFFFFL;
        return highBits | lowBits;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IndirectPointerEventData && this.packedValue == ((IndirectPointerEventData) obj).packedValue;
    }

    public final long getPackedValue() {
        return this.packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return CommonUtils.appendLong("IndirectPointerEventData(packedValue=", this.packedValue, ")");
    }
}
