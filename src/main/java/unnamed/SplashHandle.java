/*
 * The splash screen installed on an activity. While the keep condition answers true, the first
 * frame of the activity's content is held back (its pre-draw pass is cancelled), so the window's
 * starting background stays on screen; once it answers false the content draws and the condition
 * is dropped.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public final class SplashHandle {
    /** Asked before each frame while the splash is up. */
    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    public final Activity activity;
    private KeepOnScreenCondition condition;
    private ViewTreeObserver.OnPreDrawListener listener;

    public SplashHandle(Activity activity) {
        this.activity = activity;
    }

    public final void setKeepCondition(KeepOnScreenCondition keepCondition) {
        this.condition = keepCondition;
        if (listener != null) {
            return;
        }
        final View content = activity.findViewById(android.R.id.content);
        listener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                KeepOnScreenCondition current = condition;
                if (current != null && current.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                listener = null;
                return true;
            }
        };
        content.getViewTreeObserver().addOnPreDrawListener(listener);
    }
}
