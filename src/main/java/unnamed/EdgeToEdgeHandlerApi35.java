/*
 * Edge-to-edge styling from API 35 on, where apps are always drawn edge to edge and bar colours
 * are ignored: only the contrast enforcement and the bar icon appearance are set.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeHandlerApi35 extends EdgeToEdgeHandler {

    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        layOutEdgeToEdge(window, view);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        SystemBarsController bars = new SystemBarsControllerApi35(window);
        bars.setLightStatusBars(!statusBarIsDark);
        bars.setLightNavigationBars(!navigationBarIsDark);
    }
}
