/*
 * The four top-level tabs of the main screen, in bar order (home 0, proxy 1, subscription 2,
 * settings 3), each with the key stored in the "launch_tab" and "tile_long_press_tab"
 * preferences and used as its route string.
 */
package unnamed;

public enum Tab {
    Home("home"),
    Proxy("proxy"),
    Subscription("subscription"),
    Settings("settings");

    private final String key;

    Tab(String key) {
        this.key = key;
    }

    public final String key() {
        return key;
    }

    /** The tab with this key; an unknown or missing key gives Home. */
    public static Tab fromKey(String key) {
        for (Tab tab : values()) {
            if (tab.key.equals(key)) {
                return tab;
            }
        }
        return Home;
    }
}
