/*
 * Restart lambda that the composer keeps in the recompose scope of UiUtils.ItemContent (set
 * through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the composable
 * again with the captured arguments, the given composer and the caller's change flags with bit 0
 * set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

public final class ItemRestartLambda implements Function2 {
    public final Object scope;
    public final Object container;
    public final int index;
    public final Object item;
    public final int changed;

    public ItemRestartLambda(LazyLayoutItemProvider scope, Object container, int index, Object item, int changed) {
        this.scope = scope;
        this.container = container;
        this.index = index;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        UiUtils.ItemContent((LazyLayoutItemProvider) this.scope, this.container, this.index, this.item, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
