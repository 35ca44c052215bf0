/*
 * Restart lambda that the composer keeps in the recompose scope of SearchScreenKt.SearchPanel (set
 * through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the composable
 * again with the captured arguments, the given composer and the caller's change flags with bit 0
 * set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchPanelUpdater implements Function2 {
    public final Object status;
    public final Object onQueryChange;
    public final Object onAction;
    public final int changed;
    public final int kind;

    public SearchPanelUpdater(ProxyStatus status, Function1 onQueryChange, Function0 onAction, int changed, int kind) {
        this.status = status;
        this.onQueryChange = onQueryChange;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        SearchScreenKt.SearchPanel((ProxyStatus) this.status, (Function1) this.onQueryChange, (Function0) this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
