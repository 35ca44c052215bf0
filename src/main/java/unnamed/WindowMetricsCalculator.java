/*
 * Measures the current window of a context (WindowMetricsApi34 on API 34+, WindowMetricsLegacy
 * below).
 */
package unnamed;

import android.content.Context;

public interface WindowMetricsCalculator {
    /** The current window metrics of the window the context belongs to. */
    WindowMetrics measure(Context context, Object densityHelper);
}
