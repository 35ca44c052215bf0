/*
 * A dismiss callback: clears the Boolean visibility state it was built with (a dialog's or sheet's
 * "visible" flag: ContentLambda kind 2, RuleOverrideScreensKt kinds 27/28), or, for an overlay
 * entry (RootShell.overlayEntry's back handler), the entry's visibility state when the caller gave
 * a mutable one.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    private final Object target;

    public DismissAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        State state = target instanceof OverlayEntry ? ((OverlayEntry) target).getVisibleState() : (State) target;
        if (state instanceof MutableState) {
            ((MutableState) state).setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
