/*
 * Posted by MainActivity.applySystemBarStyle: once the current view work is done, sets the bar
 * icon appearance again (light bars on a light theme), in case a layout pass restyled the bars.
 */
package unnamed;

import android.os.Build;
import android.view.Window;

import com.calnolio.android.MainActivity;

public final class SystemBarRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean isDark;

    public SystemBarRunnable(MainActivity activity, boolean isDark) {
        this.activity = activity;
        this.isDark = isDark;
    }

    @Override
    public final void run() {
        Window window = activity.getWindow();
        SystemBarsController controller = Build.VERSION.SDK_INT >= 35
                ? new SystemBarsControllerApi35(window)
                : new SystemBarsController(window);
        controller.setLightStatusBars(!isDark);
        controller.setLightNavigationBars(!isDark);
    }
}
