/*
 * The state of a scope: its root, the last child count and the scoped values.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public class ScopeState {
    /** The root node whose children are counted. */
    public CompositionImpl root;
    /** The child count last seen. */
    public int lastCount;
    /** The scoped values by key; kind 23 flags every value as changed. */
    public final MutableScatterMap scopeMap = new MutableScatterMap();
}
