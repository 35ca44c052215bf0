/*
 * Expands and collapses a single menu item's action view inside a Toolbar. f makes the item's
 * action view the toolbar's expanded view and moves every other child into toolbar.B0. b reverses
 * this by putting the B0 children back and clearing the expanded state. i and g keep this state in
 * step with the menu: binding a new menu collapses the current item, and refreshing collapses an
 * item that has left the menu.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements e33 {
    public o23 menu;
    public r23 expandedItem;
    public final Toolbar toolbar;

    @Override
    public final void e(o23 o, boolean z) {
    }

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void i(Context context, o23 o) {
        o23 o1 = this.menu;
        if (o1 != null && this.expandedItem != null) {
            o1.d(this.expandedItem);
        }
        this.menu = o;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final void g() {
        // If the expanded item is no longer at any index of the current menu, or no menu is set,
        // it is collapsed through b.
        if (this.expandedItem != null) {
            boolean z = false;
            o23 menuBuilder = this.menu;
            if (menuBuilder != null) {
                int size = menuBuilder.f.size();
                int r3 = 0;
                while (true) {
                    if (r3 >= size) {
                        break;
                    } else if (this.menu.getItem(r3) == this.expandedItem) {
                        z = true;
                        break;
                    } else {
                        r3++;
                    }
                }
            }
            if (!z) {
                b(this.expandedItem);
            }
        }
    }

    @Override
    public final boolean b(r23 r) {
        Toolbar toolbar = this.toolbar;
        if (toolbar.f0 instanceof sm0) {
            ((t23) ((sm0) toolbar.f0)).U.onActionViewCollapsed();
        }
        Toolbar toolbar2 = this.toolbar;
        toolbar2.removeView(toolbar2.f0);
        Toolbar toolbar3 = this.toolbar;
        toolbar3.removeView(toolbar3.e0);
        this.toolbar.f0 = null;
        ArrayList arrayList = this.toolbar.B0;
        for (int r2 = arrayList.size() - 1; r2 >= 0; r2--) {
            this.toolbar.addView((View) arrayList.get(r2));
        }
        arrayList.clear();
        this.expandedItem = null;
        this.toolbar.requestLayout();
        r.C = false;
        r.n.p(false);
        this.toolbar.t();
        return true;
    }

    @Override
    public final boolean f(r23 r) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = this.toolbar.e0.getParent();
        Toolbar toolbar2 = this.toolbar;
        if (parent != toolbar2) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar2.e0);
            }
            Toolbar toolbar3 = this.toolbar;
            toolbar3.addView(toolbar3.e0);
        }
        this.toolbar.f0 = r.getActionView();
        this.expandedItem = r;
        ViewParent parent2 = this.toolbar.f0.getParent();
        Toolbar toolbar4 = this.toolbar;
        if (parent2 != toolbar4) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar4.f0);
            }
            fp5 h = Toolbar.h();
            // Keeps only the toolbar's vertical gravity bits (mask 112) and adds the start
            // gravity. Marking b as 2 tags this view as one that the loop below must keep.
            h.a = (this.toolbar.k0 & 112) | 8388611;
            h.b = 2;
            this.toolbar.f0.setLayoutParams(h);
            Toolbar toolbar5 = this.toolbar;
            toolbar5.addView(toolbar5.f0);
        }
        // Goes backward so removeViewAt does not shift the indexes still to be visited. Children
        // whose b is not 2, other than toolbar.U, are removed and saved in B0.
        for (int childCount = this.toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = this.toolbar.getChildAt(childCount);
            if (((fp5) childAt.getLayoutParams()).b != 2 && childAt != this.toolbar.U) {
                this.toolbar.removeViewAt(childCount);
                this.toolbar.B0.add(childAt);
            }
        }
        this.toolbar.requestLayout();
        r.C = true;
        r.n.p(false);
        if (this.toolbar.f0 instanceof sm0) {
            ((t23) ((sm0) this.toolbar.f0)).U.onActionViewExpanded();
        }
        this.toolbar.t();
        return true;
    }

    @Override
    public final boolean j(o65 o) {
        return false;
    }
}
