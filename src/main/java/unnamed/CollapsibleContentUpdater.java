/*
 * Restart lambda that the composer keeps in the recompose scope of
 * SearchScreenKt.CollapsibleContent (set through ScopeUpdateScope.updateScope): when the scope is
 * invalidated, it calls the composable again with the captured arguments, the given composer and
 * the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the
 * Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollapsibleContentUpdater implements Function2 {
    public final Object status;
    public final Object content;
    public final int changed;
    public final int kind;

    public CollapsibleContentUpdater(ProxyStatus status, ComposableLambda content, int changed, int kind) {
        this.status = status;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        SearchScreenKt.CollapsibleContent((ProxyStatus) this.status, (ComposableLambda) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
