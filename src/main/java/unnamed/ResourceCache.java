/*
 * The activity's icon cache: a memory LRU of loaded icons (at most LruOptions.maxEntries, the
 * least recently used dropped first) over the icon files on disk in iconDir (cache/icons, set by
 * MainActivity.onCreate). MainActivity holds one and hands it to the pages that show icons.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResourceCache {
    /** The on-disk icon directory (cache/icons), published by MainActivity.onCreate. */
    public static volatile File iconDir;

    public final LruOptions options;
    private final LinkedHashMap<String, Object> entries;

    public ResourceCache(final LruOptions options) {
        this.options = options;
        this.entries = new LinkedHashMap<String, Object>(16, 0.75F, true) {
            @Override
            protected boolean removeEldestEntry(final Map.Entry<String, Object> eldest) {
                return size() > options.maxEntries;
            }
        };
    }

    public final synchronized Object get(final String key) {
        return entries.get(key);
    }

    public final synchronized void put(final String key, final Object value) {
        entries.put(key, value);
    }
}
