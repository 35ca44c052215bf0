/*
 * Restart lambda that the composer keeps in the recompose scope of TextStyles2.clearModeEffect
 * (set through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the
 * composable again with the captured arguments, the given composer and the caller's change flags
 * with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart
 * lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearModeRestartLambda implements Function2 {
    public final Object state;
    public final boolean direction;
    public final int n;

    public ClearModeRestartLambda(State state, boolean direction, int n) {
        this.state = state;
        this.direction = direction;
        this.n = n;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        TextStyles2.clearModeEffect((State) this.state, this.direction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.n | 1));
        return Unit.INSTANCE;
    }
}
