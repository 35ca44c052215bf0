/*
 * Measures one LayoutNode (stored in its NodeCache).
 */
package unnamed;

public class Measurer {
    public final LayoutNode node;

    public Measurer(LayoutNode node) {
        this.node = node;
    }

    /** A new measurer for the node. */
    public static Measurer create(LayoutNode node) {
        return new Measurer(node);
    }
}
