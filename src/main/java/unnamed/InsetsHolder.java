/*
 * The window insets kept for one View (foundation-layout's per-view insets holder on Android,
 * which has no public counterpart): one holder per view (viewMap, UiUtils.getInsetsHolder); while
 * at least one composable uses it (UiUtils.rememberInsetsHolder's effect, PairLambda kind 22) it
 * listens to the view's window insets and keeps the latest.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class InsetsHolder implements View.OnApplyWindowInsetsListener {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private final WeakReference<View> view;
    private int accessors;
    public volatile WindowInsets insets;

    public InsetsHolder(View view) {
        this.view = new WeakReference<View>(view);
    }

    public void incrementAccessors(View view) {
        if (accessors++ == 0) {
            view.setOnApplyWindowInsetsListener(this);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
        }
    }

    public void decrementAccessors(View view) {
        if (accessors > 0 && --accessors == 0) {
            view.setOnApplyWindowInsetsListener(null);
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        this.insets = insets;
        return view.onApplyWindowInsets(insets);
    }
}
