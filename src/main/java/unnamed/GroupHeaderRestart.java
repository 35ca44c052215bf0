/*
 * Restart lambda that the composer keeps in the recompose scope of
 * ProxyComposables.ProxyGroupHeader (set through ScopeUpdateScope.updateScope): when the scope is
 * invalidated, it calls the composable again with the captured arguments, the given composer and
 * the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the
 * Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GroupHeaderRestart implements Function2 {
    public final Object group;
    public final boolean expanded;
    public final boolean testing;
    public final Object onTest;
    public final Object onUnfix;
    public final Object onToggle;
    public final int changed;

    public GroupHeaderRestart(ProxyGroupItem group, boolean expanded, boolean testing, Function0 onTest, Function0 onUnfix, Function0 onToggle, int changed) {
        this.group = group;
        this.expanded = expanded;
        this.testing = testing;
        this.onTest = onTest;
        this.onUnfix = onUnfix;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ProxyComposables.ProxyGroupHeader((ProxyGroupItem) this.group, this.expanded, this.testing, (Function0) this.onTest, (Function0) this.onUnfix, (Function0) this.onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
