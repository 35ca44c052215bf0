/*
 * Window metrics from WindowManager.getCurrentWindowMetrics (API 30+, used from API 34).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public final class WindowMetricsApi34 implements WindowMetricsCalculator {
    public static final WindowMetricsApi34 INSTANCE = new WindowMetricsApi34();

    private WindowMetricsApi34() {
    }

    @Override
    public final WindowMetrics measure(Context context, Object densityHelper) {
        WindowManager windowManager = context instanceof Activity
            ? ((Activity) context).getWindowManager()
            : context.getSystemService(WindowManager.class);
        return new WindowMetrics(windowManager.getCurrentWindowMetrics().getBounds());
    }
}
