/*
 * Reads a MutableState when invoked and returns what it holds (ComposeBlockInvoker 1: the state the
 * box's onGloballyPositioned callback fills, so the action slot gets the box's layout coordinates
 * through this getter). The kind is fixed by the caller and does not change the result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class StateValueGetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateValueGetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return this.state.getValue();
    }
}
