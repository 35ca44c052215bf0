/*
 * The per-node cache that SwitchedTask kind 2 creates on first use and stores on its LayoutNode;
 * it holds the node's measurer.
 */
package unnamed;

public final class NodeCache {
    /** The measurer of the owning node; null until the first build. */
    public Measurer measurer;

    /** Drops what the cache holds, so the next measurer starts from nothing. */
    public final void clear() {
        this.measurer = null;
    }
}
