/*
 * Restart lambda that the composer keeps in the recompose scope of ComposeUtilsKt.pipLayout (set
 * through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the composable
 * again with the captured arguments, the given composer and the caller's change flags with bit 0
 * set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PipContentCallback implements Function2 {
    public final Object controller;
    public final Object sizing;
    public final Object spec;
    public final Object transition;
    public final Object pipContent;
    public final Object onState;
    public final Object overlayContent;
    public final int changedMask;

    public PipContentCallback(Controller controller, PipSizing sizing, PipSpec spec, PipTransition transition, Function0 pipContent, Function0 onState, Function0 overlayContent, int changedMask) {
        this.controller = controller;
        this.sizing = sizing;
        this.spec = spec;
        this.transition = transition;
        this.pipContent = pipContent;
        this.onState = onState;
        this.overlayContent = overlayContent;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ComposeUtilsKt.pipLayout((Controller) this.controller, (PipSizing) this.sizing, (PipSpec) this.spec, (PipTransition) this.transition, (Function0) this.pipContent, (Function0) this.onState, (Function0) this.overlayContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1));
        return Unit.INSTANCE;
    }
}
