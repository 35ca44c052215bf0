/*
 * Sets whether a window's status and navigation bars are light (dark icons) or not: through the
 * window's insets controller from API 30, through the decor view's system UI flags before.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController {
    public final Window window;

    public SystemBarsController(Window window) {
        this.window = window;
    }

    public void setLightStatusBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    public void setLightNavigationBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    @SuppressWarnings("deprecation")
    void setAppearance(int appearance, int legacyFlag, boolean on) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(on ? appearance : 0, appearance);
                return;
            }
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | legacyFlag : flags & ~legacyFlag);
    }
}
