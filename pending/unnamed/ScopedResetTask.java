/*
 * Callback that launches a ResetBlock coroutine in scope, clears the flag stored under key, sets
 * state to false and returns Done.VALUE. The two branches differ only in the mode number given to
 * ResetBlock: 0 for variant 0 and 1 for any other value.
 */
package unnamed;

public final class ScopedResetTask implements ComposeModifier {
    public final int variant;
    public final UiScope scope;
    public final String key;
    public final ActionHandler action;
    public final CallbackTarget callback;
    public final ObservableState state;

    public ScopedResetTask(UiScope scope, String key, ActionHandler action, CallbackTarget callback, ObservableState state, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.key = key;
        this.action = action;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Done done = Done.VALUE;
        switch (variant) {
            case 0:
                Coroutines.launch(scope, null, null, new ResetBlock(action, callback, null, 0), 3);
                Flags.set(key, false);
                state.setValue(Boolean.FALSE);
                return done;
            // Any variant other than 0, negative values included, takes this branch.
            default:
                Coroutines.launch(scope, null, null, new ResetBlock(action, callback, null, 1), 3);
                Flags.set(key, false);
                state.setValue(Boolean.FALSE);
                return done;
        }
    }
}
