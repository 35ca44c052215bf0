/*
 * The bar appearance controller from API 35 on: only the window's insets controller is used.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBarsControllerApi35 extends SystemBarsController {

    public SystemBarsControllerApi35(Window window) {
        super(window);
    }

    @Override
    void setAppearance(int appearance, int legacyFlag, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? appearance : 0, appearance);
        }
    }
}
