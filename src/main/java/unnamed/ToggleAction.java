/*
 * A switch entry of the proxy settings menu (kind 0 single column, 1 hide unavailable nodes, 2 show
 * the GLOBAL group): calls onChange with the opposite of the current value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final Function1 onChange;
    public final int kind;
    public final boolean value;

    public ToggleAction(Function1 onChange, int kind, boolean value) {
        this.onChange = onChange;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.onChange.invoke(!this.value);
        return Unit.INSTANCE;
    }
}
