/*
 * Immutable pairing of an int index with a callback, both set once at construction.
 */
package unnamed;

public final class IndexedCallback {
    public final ComposableFunction callback;
    public final int index;

    public IndexedCallback(int i, ComposableFunction composableFunction) {
        this.index = i;
        this.callback = composableFunction;
    }
}
