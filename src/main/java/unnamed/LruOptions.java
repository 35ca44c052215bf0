/*
 * Size options of a ResourceCache: how many entries its memory part keeps (MainActivity's icon
 * cache keeps 20).
 */
package unnamed;

public final class LruOptions {
    public final int maxEntries;

    public LruOptions(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
