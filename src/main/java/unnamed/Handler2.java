/*
 * Abstract callback that subclasses implement to react to one Node (NodeListIterator keeps its
 * pointers valid when the node is removed).
 */
package unnamed;

public abstract class Handler2 {
    public abstract void handle(SafeMapEntry stat);
}
