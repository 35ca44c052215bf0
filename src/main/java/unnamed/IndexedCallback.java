/*
 * Immutable pairing of an int index with a callback, both set once at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedCallback {
    public final Function1 callback;
    public final int index;

    public IndexedCallback(int i, Function1 composableFunction) {
        this.index = i;
        this.callback = composableFunction;
    }
}
