/*
 * The children of a CompositionImpl (items.size is their count).
 */
package unnamed;

public final class NodeArrayList {
    /** The nodes. */
    public final ReceiverList items = new ReceiverList();
}
