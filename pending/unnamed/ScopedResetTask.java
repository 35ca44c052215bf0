/*
 * Callback that launches a ResetBlock coroutine in scope, clears the flag stored under key, sets
 * state to false and returns Unit. The two branches differ only in the mode number given to
 * ResetBlock: 0 for variant 0 and 1 for any other value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ScopedResetTask implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final String key;
    public final ActionHandler action;
    public final CallbackTarget callback;
    public final MutableState state;

    public ScopedResetTask(CoroutineScope scope, String key, ActionHandler action, CallbackTarget callback, MutableState state, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.key = key;
        this.action = action;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;
        switch (variant) {
            case 0:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetBlock(action, callback, null, 0));
                Flags.set(key, false);
                state.setValue(Boolean.FALSE);
                return done;
            // Any variant other than 0, negative values included, takes this branch.
            default:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetBlock(action, callback, null, 1));
                Flags.set(key, false);
                state.setValue(Boolean.FALSE);
                return done;
        }
    }
}
