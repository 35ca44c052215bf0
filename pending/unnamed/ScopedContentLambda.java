/*
 * Restart lambda that the composer keeps in the recompose scope of SettingsComposables.section
 * (set through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the
 * composable again with the captured arguments, the given composer and the caller's change flags
 * with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart
 * lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ScopedContentLambda implements Function2 {
    public final Object scope;
    public final Object composable;
    public final int n;
    public final int kind;

    public ScopedContentLambda(LazyItemScope scope, ComposableLambda composable, int n, int kind) {
        this.scope = scope;
        this.composable = composable;
        this.n = n;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        SettingsComposables.section((LazyItemScope) this.scope, (ComposableLambda) this.composable, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.n | 1));
        return Unit.INSTANCE;
    }
}
