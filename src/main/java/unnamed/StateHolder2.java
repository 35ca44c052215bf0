/*
 * Holds the state that ActionLambda kind 15 publishes each (previous, current) PairState into.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateHolder2 {
    public final MutableState state;

    public StateHolder2(MutableState state) {
        this.state = state;
    }
}
