/*
 * Restart lambda that the composer keeps in the recompose scope of
 * SpeedComposables.renderSpeedLabel (set through ScopeUpdateScope.updateScope): when the scope is
 * invalidated, it calls the composable again with the captured arguments, the given composer and
 * the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the
 * Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpeedLabelRestart implements Function2 {
    public final Object label;
    public final long value;
    public final long speed;
    public final int changed;

    public SpeedLabelRestart(String label, long value, long speed, int changed) {
        this.label = label;
        this.value = value;
        this.speed = speed;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        SpeedComposables.renderSpeedLabel((String) this.label, this.value, this.speed, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
