/*
 * The finished-listener of the search bar's offset animation (kind 23): when the offset reaches
 * its target, a bar that was EXPANDING is reported EXPANDED and one that was COLLAPSING is
 * reported COLLAPSED through onQueryChange; other phases are left alone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairedCallback implements Function1 {
    public final int kind;
    public final Function1 onQueryChange;
    public final ProxyStatus status;

    public PairedCallback(int kind, Function1 onQueryChange, ProxyStatus status) {
        this.kind = kind;
        this.onQueryChange = onQueryChange;
        this.status = status;
    }

    @Override
    public Object invoke(Object finalValue) {
        ExpansionState phase = this.status.expansionState;
        ExpansionState next = phase == ExpansionState.EXPANDING ? ExpansionState.EXPANDED
                : phase == ExpansionState.COLLAPSING ? ExpansionState.COLLAPSED : null;
        if (next != null) {
            // Mask 27 keeps every field but the phase.
            this.onQueryChange.invoke(ProxyStatus.copy(this.status, null, null, next, 0.0f, null, 27));
        }
        return Unit.INSTANCE;
    }
}
