/*
 * A menu of the Toolbar: its items (f), collapsing an item's expanded action view (d) and telling
 * the menu its items changed (p).
 */
package unnamed;

import java.util.ArrayList;

public class o23 {
    public final ArrayList<r23> f = new ArrayList<>();
    private boolean changed;

    public r23 getItem(int index) {
        return f.get(index);
    }

    /** Collapses the item's action view; returns whether it was expanded. */
    public boolean d(r23 item) {
        if (!item.C) {
            return false;
        }
        item.C = false;
        p(false);
        return true;
    }

    /** Marks the items changed (structure changes when structureChanged is true). */
    public void p(boolean structureChanged) {
        changed = true;
    }

    public boolean hasChanged() {
        return changed;
    }
}
