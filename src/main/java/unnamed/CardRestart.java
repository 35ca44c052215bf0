/*
 * Restart lambda that the composer keeps in the recompose scope of
 * SpeedComposables.renderProgressIndicator (set through ScopeUpdateScope.updateScope): when the
 * scope is invalidated, it calls the composable again with the captured arguments, the given
 * composer and the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags),
 * as the Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardRestart implements Function2 {
    public final Object data;
    public final Object modifier;
    public final int changed;
    public final int kind;

    public CardRestart(SpeedCardData data, Modifier modifier, int changed, int kind) {
        this.data = data;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        SpeedComposables.renderProgressIndicator((SpeedCardData) this.data, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
