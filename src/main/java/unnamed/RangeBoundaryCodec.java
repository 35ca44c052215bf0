/*
 * Packs an index and an RangeBoundary boundary into one long, with the index in the high 32 bits and a code
 * of -1, 0 or 1 in the low 32 bits.
 */
package unnamed;

public abstract class RangeBoundaryCodec {

    public static long encode(int index, RangeBoundary boundaries) {
        int low = -1;
        switch (boundaries == null ? -1 : boundaries.ordinal() + 1) {
            case -1:
                break;
            case 1:
                low = 0;
                break;
            case 2:
                low = 1;
                break;
            default:
                ThrowHelpers.throwNoWhenBranchMatched();
                return 0L;
        }
        // & binds tighter than |, so low is masked first; index 3 with code 1 gives
        // 0x0000000300000001L.
        return (long)index << 32 | low & 0xffffffffL;
    }

    public static final RangeBoundary boundaryOf(long value) {
        int low = (int)(value & 4294967295L);
        // Reads the low half back: a negative code gives null, 0 gives Start, and anything else
        // gives End.
        return low < 0 ? null : (low == 0 ? RangeBoundary.Start : RangeBoundary.End);
    }
}
