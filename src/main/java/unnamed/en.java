/*
 * Restart lambda that the composer keeps in the recompose scope of LogViewsKt.renderLogChip (set
 * through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the composable
 * again with the captured arguments, the given composer and the caller's change flags with bit 0
 * set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class en implements Function2 {
    public final int i;
    public final int kind;
    public final Object s;

    public en(int i, int kind, String s) {
        this.i = i;
        this.kind = kind;
        this.s = s;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        LogViewsKt.renderLogChip((String) this.s, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
