/*
 * Restart lambda that the composer keeps in the recompose scope of
 * DensityScaleSettings.densityScaleSetting (set through ScopeUpdateScope.updateScope): when the
 * scope is invalidated, it calls the composable again with the captured arguments, the given
 * composer and the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags),
 * as the Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaleItemCallback implements Function2 {
    public final float scale;
    public final Object onScaleChange;
    public final Object modifier;
    public final int changed;

    public ScaleItemCallback(float scale, Function1 onScaleChange, Modifier modifier, int changed) {
        this.scale = scale;
        this.onScaleChange = onScaleChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        DensityScaleSettings.densityScaleSetting(this.scale, (Function1) this.onScaleChange, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
