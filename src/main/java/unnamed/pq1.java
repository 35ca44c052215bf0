/*
 * Converts Android view geometry and focus directions. a computes a view's focused rectangle
 * relative to another view, while b and c translate a focus direction to the matching View focus
 * constant and back.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.compose.ui.focus.FocusDirection;

public abstract class pq1 {
    /**
     * Shared scratch buffers reused by every call to a; each call overwrites them before reading
     * them.
     */
    public static final int[] a = new int[2];
    public static final Rect b = new Rect();

    // Focused rect of the view, relative to the given owner's position in the window
    public static final androidx.compose.ui.geometry.Rect a(View view, View placementOwner) {
        int[] location = a;
        view.getLocationInWindow(location);
        int i = location[0];
        int i2 = location[1];
        placementOwner.getLocationInWindow(location);
        // For example, a view at (100, 200) and an owner at (40, 50) give offset (60, 150). A
        // focused rect at (5, 10) sized 20 by 30 then yields (65, 160, 85, 190).
        float f = i - location[0];
        float f2 = i2 - location[1];
        Rect rect = b;
        view.getFocusedRect(rect);
        float left = f + rect.left;
        return new androidx.compose.ui.geometry.Rect(left, f2 + rect.top, rect.width() + left, f2 + rect.top + rect.height());
    }

    // Maps a focus direction to the matching android.view.View FOCUS_* constant
    public static final Integer b(int i) {
        if (FocusDirections.equals(i, 5)) {
            return 33;
        }
        if (FocusDirections.equals(i, 6)) {
            return 130;
        }
        if (FocusDirections.equals(i, 3)) {
            return 17;
        }
        if (FocusDirections.equals(i, 4)) {
            return 66;
        }
        if (FocusDirections.equals(i, 1)) {
            return 2;
        }
        // Any direction other than 1 to 6 returns null.
        return FocusDirections.equals(i, 2) ? 1 : null;
    }

    // Maps an android.view.View FOCUS_* constant back to a focus direction
    public static final FocusDirection c(int i) {
        // Inverse of b for its six outputs; any other value returns null.
        if (i != 1) {
            if (i != 2) {
                if (i != 17) {
                    if (i != 33) {
                        if (i != 66) {
                            if (i != 130) {
                                return null;
                            }
                            return FocusDirections.box(6);
                        }
                        return FocusDirections.box(4);
                    }
                    return FocusDirections.box(5);
                }
                return FocusDirections.box(3);
            }
            return FocusDirections.box(1);
        }
        return FocusDirections.box(2);
    }
}
