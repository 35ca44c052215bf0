/*
 * One entry of the settings search: a stable key, the title shown and matched, the settings page
 * it opens (null for entries handled in place, such as the language dialog), a summary and the
 * current value, both also matched. Built with Kotlin-style defaults: bit 3 of mask leaves the
 * summary empty, bit 4 leaves the value unset (null).
 */
package unnamed;

public final class SettingsSearchItem {
    public final String key;
    public final String title;
    public final Object route;
    public final String summary;
    public final String value;

    public SettingsSearchItem(String key, String title, Object route, String summary, String value, int mask) {
        this.key = key;
        this.title = title;
        this.route = route;
        this.summary = (mask & 8) != 0 || summary == null ? "" : summary;
        this.value = (mask & 16) != 0 ? null : value;
    }

    @Override
    public String toString() {
        return "SettingsSearchItem(key=" + key + ", title=" + title + ", route=" + route + ")";
    }
}
