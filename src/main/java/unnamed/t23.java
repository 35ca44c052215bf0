/*
 * Wraps a platform CollapsibleActionView (U) as a Toolbar action view, so the presenter can tell
 * it when it is expanded or collapsed.
 */
package unnamed;

import android.content.Context;
import android.view.CollapsibleActionView;
import android.widget.FrameLayout;

public class t23 extends FrameLayout implements sm0 {
    public final CollapsibleActionView U;

    public t23(Context context, CollapsibleActionView view) {
        super(context);
        this.U = view;
        addView((android.view.View) view);
    }
}
