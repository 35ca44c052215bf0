/*
 * Runs one of two actions on a PopupWindowHolder. Mode 0 applies pending window-flag updates and
 * clears the dismissing state. Any other mode shows the popup window, then either fades its
 * content in or makes it visible at once.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class PopupRunnable implements Runnable {
    public final int mode;
    public final PopupWindowHolder popupHolder;

    public PopupRunnable(PopupWindowHolder popupHolder, int mode) {
        this.mode = mode;
        this.popupHolder = popupHolder;
    }

    @Override
    public final void run() {
        PopupWindowHolder popupWindowHolder = this.popupHolder;
        switch (this.mode) {
            case 0:
                // Each pending bit is checked on its own, so when both 1 and 0x1000 are set, both
                // flag updates run in that order.
                if ((popupWindowHolder.pendingFlags & 1) != 0) {
                    popupWindowHolder.updateWindowFlags(0);
                }
                if ((popupWindowHolder.pendingFlags & 0x1000) != 0) {
                    popupWindowHolder.updateWindowFlags(108);
                }
                // Clearing the state after applying it stops a later run from applying the same
                // updates again.
                popupWindowHolder.dismissing = false;
                popupWindowHolder.pendingFlags = 0;
                return;
            default:
                popupWindowHolder.popupWindow.showAtLocation(popupWindowHolder.contentView, 55, 0, 0);
                // Any running animator is cancelled so an earlier fade cannot overlap or override
                // the new one.
                ViewPropertyAnimator viewPropertyAnimator = popupWindowHolder.currentAnimator;
                if (viewPropertyAnimator != null) {
                    viewPropertyAnimator.cancel();
                }
                if (popupWindowHolder.animate) {
                    View view = popupWindowHolder.anchorView;
                    // The fade happens only when the anchor exists and has been laid out;
                    // otherwise control falls through to the immediate show below.
                    if (view != null && view.isLaidOut()) {
                        popupWindowHolder.contentView.setAlpha(0.0f);
                        ViewPropertyAnimator animate = popupWindowHolder.contentView.animate();
                        animate.alpha(1.0f);
                        popupWindowHolder.currentAnimator = animate;
                        // The new animator is stored in the holder so the next run can cancel it.
                        animate.setListener(new AnimatorListener(0, this));
                        return;
                    }
                }
                // Without a fade, full alpha and visibility are set straight away.
                popupWindowHolder.contentView.setAlpha(1.0f);
                popupWindowHolder.contentView.setVisibility(0);
                return;
        }
    }
}
