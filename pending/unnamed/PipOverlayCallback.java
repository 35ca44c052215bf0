/*
 * Restart lambda that the composer keeps in the recompose scope of ComposeUtilsKt.pipOverlayHost
 * (set through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the
 * composable again with the captured arguments, the given composer and the caller's change flags
 * with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart
 * lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PipOverlayCallback implements Function2 {
    public final Object controller;
    public final Object accountProvider;
    public final Object function1;
    public final Object accountProvider2;
    public final int changed;

    public PipOverlayCallback(Controller controller, Function0 accountProvider, Function1 function1, Function0 accountProvider2, int changed) {
        this.controller = controller;
        this.accountProvider = accountProvider;
        this.function1 = function1;
        this.accountProvider2 = accountProvider2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ComposeUtilsKt.pipOverlayHost((Controller) this.controller, (Function0) this.accountProvider, (Function1) this.function1, (Function0) this.accountProvider2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
