/*
 * Lays a window out edge to edge and styles its system bars from two bar styles (status bar,
 * navigation bar), each already resolved to dark or light. Also the tag by which the updater view
 * that re-applies the styling is recognised on the decor view.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public interface EdgeToEdgeStyler {
    void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Lets the window's content extend into the display cutout area. */
    void applyToWindow(Window window);
}
