/*
 * The measured bounds of a window in pixels (what WindowMetricsCalculator.measure returns).
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    private final Rect bounds;

    public WindowMetrics(Rect bounds) {
        this.bounds = bounds;
    }

    /** The window bounds in pixels. */
    public final Rect bounds() {
        return this.bounds;
    }
}
