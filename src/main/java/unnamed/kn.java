/*
 * Restart lambda that the composer keeps in the recompose scope of LogViewsKt.renderLogsScreen
 * (set through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the
 * composable again with the captured arguments, the given composer and the caller's change flags
 * with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart
 * lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class kn implements Function2 {
    public final Object sy;
    public final Object fn;
    public final Object wu;
    public final int i;
    public final int kind;

    public kn(LogsViewModel sy, CoroutineScope fn, Function0 wu, int i, int kind) {
        this.sy = sy;
        this.fn = fn;
        this.wu = wu;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        LogViewsKt.renderLogsScreen((LogsViewModel) this.sy, (CoroutineScope) this.fn, (Function0) this.wu, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
