/*
 * Restart lambda that the composer keeps in the recompose scope of
 * AboutUpdateSection.AboutUpdateContent (set through ScopeUpdateScope.updateScope): when the scope
 * is invalidated, it calls the composable again with the captured arguments, the given composer
 * and the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the
 * Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutUpdateLambda implements Function2 {
    public final Object controller;
    public final int i;
    public final int kind;

    public AboutUpdateLambda(UpdateController controller, int i, int kind) {
        this.controller = controller;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        AboutUpdateSection.AboutUpdateContent((UpdateController) this.controller, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
