/*
 * Forwards scroll-limit and scroll-progress callbacks from the listener interface to a platform
 * ScrollFeedbackProvider bound to one NestedScrollView, passing every argument through unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackHandler implements ScrollFeedbackListener {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackHandler(NestedScrollView scrollView) {
        // ScrollFeedbackProvider is a platform API added in Android 15 (API 35), so this class
        // must only be constructed on such devices.
        this.provider = ScrollFeedbackProvider.createProvider(scrollView);
    }

    @Override
    public final void onScrollLimit(int i, int i2, int i3, boolean bl) {
        this.provider.onScrollLimit(i, i2, i3, bl);
    }

    @Override
    public final void onScrollProgress(int i, int i2, int i3, int i4) {
        this.provider.onScrollProgress(i, i2, i3, i4);
    }
}
