/*
 * Restart lambda that the composer keeps in the recompose scope of HomeStatusComponents.StatusCard
 * (kind 19) and HomeStatusComponents.IconLabel (kind 20): when the scope is invalidated, it calls
 * the composable again with the captured arguments, the given composer and the caller's change
 * flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart
 * lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusBlock implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    /** Kind 19: StatusCard(homeUiState, startTime, toggleAction). */
    public StatusBlock(HomeUiState homeUiState, String startTime, StatusToggle toggleAction, int changed, int kind) {
        this.first = homeUiState;
        this.second = startTime;
        this.third = toggleAction;
        this.changed = changed;
        this.kind = kind;
    }

    /** Kind 20: IconLabel(icon, text, modifier). */
    public StatusBlock(ImageVector icon, String text, Modifier modifier, int changed, int kind) {
        this.first = icon;
        this.second = text;
        this.third = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 19) {
            HomeStatusComponents.StatusCard((HomeUiState) this.first, (String) this.second, (StatusToggle) this.third, (Composer) composer, updated);
        } else {
            HomeStatusComponents.IconLabel((ImageVector) this.first, (String) this.second, (Modifier) this.third, (Composer) composer, updated);
        }
        return Unit.INSTANCE;
    }
}
