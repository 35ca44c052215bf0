/*
 * Restart lambda that the composer keeps in the recompose scope of SearchScreenKt.SearchBarLayout
 * (set through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the
 * composable again with the captured arguments, the given composer and the caller's change flags
 * with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart
 * lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class SearchBarLayoutUpdater implements Function2 {
    public final Object status;
    public final Object onQueryChange;
    public final Object pagerContent;
    public final Object searchContent;
    public final Object onAction;
    public final Object content;
    public final int changed;
    public final int defaults;

    public SearchBarLayoutUpdater(ProxyStatus status, Function1 onQueryChange, Function2 pagerContent, Function5 searchContent, Function0 onAction, ComposableLambda content, int changed, int defaults) {
        this.status = status;
        this.onQueryChange = onQueryChange;
        this.pagerContent = pagerContent;
        this.searchContent = searchContent;
        this.onAction = onAction;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        SearchScreenKt.SearchBarLayout((ProxyStatus) this.status, (Function1) this.onQueryChange, (Function2) this.pagerContent, (Function5) this.searchContent, (Function0) this.onAction, (ComposableLambda) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
