/*
 * Change callback of the subscription form's text fields: writes the edited text into the field's
 * state holder. The kind (18 name, 19 URL, 20 user agent, 21 age secret key) only tells the fields
 * apart; every kind does the same write.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetter implements Function1 {
    public final int kind;
    public final State state;

    public ValueSetter(int kind, State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        ((MutableState) this.state).setValue(value);
        return Unit.INSTANCE;
    }
}
