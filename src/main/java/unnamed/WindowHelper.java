/*
 * Holds the activity whose window MainActivity styles, created once in onCreate.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

public final class WindowHelper {
    public final Activity activity;

    public WindowHelper(Activity activity) {
        this.activity = activity;
    }

    public final Window getWindow() {
        return activity.getWindow();
    }
}
