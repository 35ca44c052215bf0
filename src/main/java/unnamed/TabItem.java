/*
 * One row of a settings section: a stable key (used for the row's test tag "Settings.Entry.<key>"
 * and as the lazy list item key) and the composable content drawn inside the row, in the row's
 * box scope.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class TabItem {
    public final String key;
    public final Function3 content;

    public TabItem(String key, Function3 content) {
        this.key = key;
        this.content = content;
    }

    @Override
    public String toString() {
        return "TabItem(key=" + key + ")";
    }
}
