/*
 * Stand-in for androidx.core's NestedScrollView (an Android-only AAR): a FrameLayout that scrolls
 * its single child vertically. Only what the app uses is here: the view itself, which
 * ScrollFeedbackHandler binds a platform ScrollFeedbackProvider to.
 */
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
