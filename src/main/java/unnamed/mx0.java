/*
 * Restart lambda that the composer keeps in the recompose scope of LogViewsKt.renderLogCard (set
 * through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the composable
 * again with the captured arguments, the given composer and the caller's change flags with bit 0
 * set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class mx0 implements Function2 {
    public final Object sx;
    public final boolean z;
    public final int i;
    public final int kind;

    public mx0(LogEntry sx, boolean z, int i, int kind) {
        this.sx = sx;
        this.z = z;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        LogViewsKt.renderLogCard((LogEntry) this.sx, this.z, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
