/*
 * Stand-in for appcompat's Toolbar (an Android-only AAR) with only the members the app's
 * ToolbarMenuPresenter uses: the expanded action view (f0) and the collapse button (e0), the
 * children hidden while an action view is expanded (B0), the button gravity (k0), the menu view
 * (U), ensuring the collapse button exists (c), refreshing the back callback state (t) and the
 * default child layout parameters (h).
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.ArrayList;

import unnamed.fp5;

public class Toolbar extends ViewGroup {
    public View f0;
    public View e0;
    public final ArrayList B0 = new ArrayList();
    /** Gravity of the toolbar's buttons: start, vertically centred. */
    public int k0 = 8388611 | 16;
    public View U;

    public Toolbar(Context context) {
        super(context);
    }

    /** Creates the collapse button shown while an action view is expanded, once. */
    public void c() {
        if (e0 == null) {
            ImageButton button = new ImageButton(getContext());
            fp5 params = h();
            params.a = 8388611 | (k0 & 112);
            params.b = 2;
            button.setLayoutParams(params);
            e0 = button;
        }
    }

    /** Refreshes what back does: collapsing the expanded action view while there is one. */
    public void t() {
        invalidate();
    }

    public static fp5 h() {
        return new fp5(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int y = (b - t - h) / 2;
            child.layout(x, y, x + w, y + h);
            x += w;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
