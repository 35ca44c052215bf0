/*
 * Restart lambda that the composer keeps in the recompose scope of
 * SpeedComposables.renderSpeedDetail (set through ScopeUpdateScope.updateScope): when the scope is
 * invalidated, it calls the composable again with the captured arguments, the given composer and
 * the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the
 * Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailRestart implements Function2 {
    public final boolean isVpnRunning;
    public final Object trafficData;
    public final Object modifier;
    public final int changed;
    public final int kind;

    public DetailRestart(boolean isVpnRunning, ImmutableList trafficData, Function0 modifier, int changed, int kind) {
        this.isVpnRunning = isVpnRunning;
        this.trafficData = trafficData;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        SpeedComposables.renderSpeedDetail(this.isVpnRunning, (ImmutableList) this.trafficData, (Function0) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
