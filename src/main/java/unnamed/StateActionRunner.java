/*
 * Runs one of several small actions on a shared MutableState, chosen by actionId when the object
 * is built. Most ids write a fixed Boolean. One flips a Boolean read from the state, and others
 * call a function or provider stored in the state. Every branch except id 4 returns the shared
 * Unit value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class StateActionRunner implements Function0 {
    public final int actionId;
    public final MutableState state;

    public StateActionRunner(int actionId, MutableState state) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit baseReturn = Unit.INSTANCE;
        MutableState state2 = this.state;
        // Ids 1, 5 to 9, 11, 13 and 15 store FALSE; ids 2, 3, 10, 12 and 14 store TRUE. Ids above
        // 20 and negative ids fall to default.
        switch (this.actionId) {
            case 0: {
                // Id 0 expects the state to hold a Function1 and calls j on it with FALSE. A value
                // of another type throws ClassCastException.
                Function1 cb = (Function1) state2.getValue();
                cb.invoke(Boolean.FALSE);
                return baseReturn;
            }
            case 1:
                state2.setValue(Boolean.FALSE);
                return baseReturn;
            case 2:
                state2.setValue(Boolean.TRUE);
                return baseReturn;
            case 3:
                state2.setValue(Boolean.TRUE);
                return baseReturn;
            case 4:
                // Id 4 returns the negation of the stored Boolean without writing it back. A null
                // state throws NullPointerException.
                return Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue());
            case 5:
                state2.setValue(Boolean.FALSE);
                return baseReturn;
            case 6:
                state2.setValue(Boolean.FALSE);
                return baseReturn;
            case 7:
                state2.setValue(Boolean.FALSE);
                return baseReturn;
            case 8:
                state2.setValue(Boolean.FALSE);
                return baseReturn;
            case 9:
                state2.setValue(Boolean.FALSE);
                return baseReturn;
            case 10:
                state2.setValue(Boolean.TRUE);
                return baseReturn;
            case 11:
                state2.setValue(Boolean.FALSE);
                return baseReturn;
            case 12:
                state2.setValue(Boolean.TRUE);
                return baseReturn;
            case 13:
                state2.setValue(Boolean.FALSE);
                return baseReturn;
            case 14:
                state2.setValue(Boolean.TRUE);
                return baseReturn;
            case 15:
                state2.setValue(Boolean.FALSE);
                return baseReturn;
            // Ids 16 and 18 to 20, and the default, run the stored AccountProvider only when it is
            // non-null.
            case 16: {
                Function0 providerValue = (Function0) state2.getValue();
                if (providerValue != null) {
                    providerValue.invoke();
                }
                return baseReturn;
            }
            // Id 17 runs the provider with no null check, so an empty state throws
            // NullPointerException.
            case 17:
                ((Function0) state2.getValue()).invoke();
                return baseReturn;
            case 18: {
                Function0 providerValue = (Function0) state2.getValue();
                if (providerValue != null) {
                    providerValue.invoke();
                }
                return baseReturn;
            }
            case 19: {
                Function0 providerValue = (Function0) state2.getValue();
                if (providerValue != null) {
                    providerValue.invoke();
                }
                return baseReturn;
            }
            case 20: {
                Function0 providerValue = (Function0) state2.getValue();
                if (providerValue != null) {
                    providerValue.invoke();
                }
                return baseReturn;
            }
            default: {
                Function0 providerValue = (Function0) state2.getValue();
                if (providerValue != null) {
                    providerValue.invoke();
                }
                return baseReturn;
            }
        }
    }
}
