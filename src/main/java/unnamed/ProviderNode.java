/*
 * A node that looks up the nearest builder-providing ancestor (SwitchedTask kind 19).
 */
package unnamed;

public class ProviderNode {
    /** The nearest ancestor that provides a builder, or null. */
    public BuilderHolder builderHolder;
    /** That holder's builder, or null when there is no holder. */
    public Snapshot2 builder;
    /** The parent node, or null at the root. */
    public ProviderNode parent;

    /**
     * The nearest ancestor of node (not node itself) that is a BuilderHolder accepted by key, or
     * null.
     */
    public static Object findAncestor(ProviderNode node, BuilderSelectors key) {
        for (ProviderNode p = node.parent; p != null; p = p.parent) {
            if (p instanceof BuilderHolder && key.accepts(p)) {
                return p;
            }
        }
        return null;
    }
}
