/*
 * Holds two composable callbacks, one for start and one for end, fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackPair {
    public final Function1 start;
    public final Function1 end;

    public CallbackPair(Function1 composableFunction, Function1 composableFunction2) {
        this.start = composableFunction;
        this.end = composableFunction2;
    }
}
