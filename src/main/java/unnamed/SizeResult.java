/*
 * A window size in pixels (packed IntSize) and in dp (packed DpSize), pixels first.
 */
package unnamed;

public final class SizeResult {
    /** Packed IntSize: width in pixels in the high 32 bits, height in the low 32 bits. */
    public final long pixelSize;
    /** Packed DpSize (two floats) of the same size. */
    public final long dpSize;

    public SizeResult(long pixelSize, long dpSize) {
        this.pixelSize = pixelSize;
        this.dpSize = dpSize;
    }
}
