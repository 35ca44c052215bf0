/*
 * An item of a Toolbar menu: the menu it belongs to (n), whether its action view is expanded (C)
 * and the action view itself.
 */
package unnamed;

import android.view.View;

public class r23 {
    public final o23 n;
    public boolean C;
    private final View actionView;

    public r23(o23 menu, View actionView) {
        this.n = menu;
        this.actionView = actionView;
    }

    public View getActionView() {
        return actionView;
    }
}
