/*
 * Presents a Toolbar menu: told when the menu closes (e), bound to a menu (i), whether it flags
 * items itself (k), refreshed (g), collapsing (b) and expanding (f) an item's action view, and
 * offered a submenu (j).
 */
package unnamed;

import android.content.Context;

public interface e33 {
    void e(o23 menu, boolean allMenusAreClosing);

    void i(Context context, o23 menu);

    boolean k();

    void g();

    boolean b(r23 item);

    boolean f(r23 item);

    boolean j(o65 subMenu);
}
