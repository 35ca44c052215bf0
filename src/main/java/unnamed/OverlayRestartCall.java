/*
 * Restart lambda that the composer keeps in the recompose scope of RootShell.overlay (set through
 * ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the composable again with
 * the captured arguments, the given composer and the caller's change flags with bit 0 set
 * (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayRestartCall implements Function2 {
    public final Object owner;
    public final Object visibleState;
    public final Object enter;
    public final Object exit;
    public final boolean dismissOnBackPress;
    public final boolean showScrim;
    public final boolean scoped;
    public final Object content;
    public final int changed;

    public OverlayRestartCall(RootShell owner, State visibleState, EnterTransition enter, ExitTransition exit, boolean dismissOnBackPress, boolean showScrim, boolean scoped, Function2 content, int changed) {
        this.owner = owner;
        this.visibleState = visibleState;
        this.enter = enter;
        this.exit = exit;
        this.dismissOnBackPress = dismissOnBackPress;
        this.showScrim = showScrim;
        this.scoped = scoped;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((RootShell) this.owner).overlay((State) this.visibleState, (EnterTransition) this.enter, (ExitTransition) this.exit, this.dismissOnBackPress, this.showScrim, this.scoped, (Function2) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
