/*
 * Persists the main screen's selected tab (SuspendActionBlock case 0 stores it with the tab state):
 * the tab's key ("home", "proxy", "subscription", "settings") under "selected_tab".
 */
package unnamed;

public final class ModeStorage {
    public static final String KEY = "selected_tab";

    private ModeStorage() {
    }

    /** Stores the tab at ordinal (Tab's order); an ordinal outside the tabs stores nothing. */
    public static void save(PreferenceStore preferences, int ordinal) {
        Tab[] tabs = Tab.values();
        if (ordinal >= 0 && ordinal < tabs.length) {
            preferences.putString(KEY, tabs[ordinal].key());
        }
    }
}
