/*
 * Holds the Android view whose window size SwitchedTask kind 4 measures.
 */
package unnamed;

import android.view.View;

public final class PointerHolder {
    /** The Android view the holder belongs to. */
    public View view;
}
