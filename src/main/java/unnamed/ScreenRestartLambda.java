/*
 * Restart lambda that the composer keeps in the recompose scope of
 * LibrariesScreenKt.LibrariesScreen (set through ScopeUpdateScope.updateScope): when the scope is
 * invalidated, it calls the composable again with the captured arguments, the given composer and
 * the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the
 * Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRestartLambda implements Function2 {
    public final Object onBack;
    public final Object topBarMaterial;
    public final int i;

    public ScreenRestartLambda(Function0 onBack, Function1 topBarMaterial, int i) {
        this.onBack = onBack;
        this.topBarMaterial = topBarMaterial;
        this.i = i;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        LibrariesScreenKt.LibrariesScreen((Function0) this.onBack, (Function1) this.topBarMaterial, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
