/*
 * Restart lambda that the composer keeps in the recompose scope of RootShell.overlayHost (set
 * through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the composable
 * again with the captured arguments, the given composer and the caller's change flags with bit 0
 * set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartCall implements Function2 {
    public final Object owner;
    public final int changed;
    public final int kind;

    public RestartCall(RootShell owner, int changed, int kind) {
        this.owner = owner;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((RootShell) this.owner).overlayHost(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
