/*
 * The repeating capture part of a SessionSpec: its template type c (-1 when none was set) and its
 * expected frame rate range, a() ((0, 0) when unspecified).
 */
package unnamed;

import android.util.Range;

public final class CaptureSpec {
    public static final Range<Integer> FRAME_RATE_UNSPECIFIED = new Range<>(0, 0);

    public final int c;
    public final Range<Integer> frameRateRange;

    public CaptureSpec(int templateType, Range<Integer> frameRateRange) {
        this.c = templateType;
        this.frameRateRange = frameRateRange != null ? frameRateRange : FRAME_RATE_UNSPECIFIED;
    }

    /** The expected frame rate range. */
    public Range<Integer> a() {
        return this.frameRateRange;
    }
}
