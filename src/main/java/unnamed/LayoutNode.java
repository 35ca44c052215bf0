/*
 * A layout node and its lazily created NodeCache.
 */
package unnamed;

public class LayoutNode {
    /** The node's cache, created on first use (SwitchedTask kind 2). */
    public NodeCache nodeCache;
}
