/*
 * Holds two composable callbacks, one for start and one for end, fixed at construction.
 */
package unnamed;

public final class CallbackPair {
    public final ComposableFunction start;
    public final ComposableFunction end;

    public CallbackPair(ComposableFunction composableFunction, ComposableFunction composableFunction2) {
        this.start = composableFunction;
        this.end = composableFunction2;
    }
}
