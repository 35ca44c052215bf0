/*
 * Shrinks insets by the gaps between the host's first child and the host's edges, each gap clamped
 * at zero. It does nothing when host.ignoreInsets is set. Header insets and both inset sets of an
 * item are reduced by the same four amounts.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class ScrollInsetsListener extends WindowInsetsAnimation.Callback {
    public final ScrollHostView host;

    public ScrollInsetsListener(ScrollHostView s) {
        super(1);
        this.host = s;
    }

    @Override
    public final WindowInsets onProgress(WindowInsets k, List list) {
        ScrollHostView host = this.host;
        if (!host.ignoreInsets) {
            // Requires the host to have a child at index 0 whenever insets are not ignored.
            View child = host.getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            // The right gap is the host width minus the child's right edge. Example: width 100 and
            // right edge 90 give 10.
            int right = Math.max(0, host.getWidth() - child.getRight());
            int bottom = Math.max(0, host.getHeight() - child.getBottom());
            // When all four gaps are zero, the input is returned unchanged and no new object is
            // made.
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return k.inset(left, top, right, bottom);
            }
        }
        return k;
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation q, WindowInsetsAnimation.Bounds c) {
        ScrollHostView host = this.host;
        if (!host.ignoreInsets) {
            View child = host.getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, host.getWidth() - child.getRight());
            int bottom = Math.max(0, host.getHeight() - child.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                Insets fe = Insets.of(left, top, right, bottom);
                // Both inset sets of the item lose the same gaps, and the result is a new
                // Bounds (each clamped at zero).
                return c.inset(fe);
            }
        }
        return c;
    }
}
