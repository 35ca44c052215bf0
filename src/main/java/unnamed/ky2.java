/*
 * Restart lambda that the composer keeps in the recompose scope of LogViewsKt.renderLogEntry (set
 * through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the composable
 * again with the captured arguments, the given composer and the caller's change flags with bit 0
 * set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ky2 implements Function2 {
    public final Object yr;
    public final int i;

    public ky2(LogLine yr, int i) {
        this.yr = yr;
        this.i = i;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        LogViewsKt.renderLogEntry((LogLine) this.yr, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
