/*
 * The view SwitchedTask kind 25 creates a BaseInputConnection for.
 */
package unnamed;

import android.view.View;

public final class InputConnectionHost {
    /** The view input connections are made for. */
    public View view;
}
