/*
 * Window metrics before API 34: the display size of the context's resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public final class WindowMetricsLegacy implements WindowMetricsCalculator {
    public static final WindowMetricsLegacy INSTANCE = new WindowMetricsLegacy();

    private WindowMetricsLegacy() {
    }

    @Override
    public final WindowMetrics measure(Context context, Object densityHelper) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new WindowMetrics(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels));
    }
}
