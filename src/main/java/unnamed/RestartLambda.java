/*
 * Restart lambda that the composer keeps in the recompose scope of ThemeDefaults2.ThemedContent,
 * UiUtils.ProvideSaveableRegistry (set through ScopeUpdateScope.updateScope): when the scope is
 * invalidated, it calls the composable again with the captured arguments, the given composer and
 * the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the
 * Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RestartLambda implements Function2 {
    public Object v0_modifier;
    public int v0_changed;
    public int v0_kind;
    public Object v1_content;
    public int v1_changed;
    public final int variant;

    public RestartLambda(Modifier modifier, int changed, int kind) {
        this.v0_modifier = modifier;
        this.v0_changed = changed;
        this.v0_kind = kind;
        this.variant = 0;
    }

    public RestartLambda(Function3 content, int changed) {
        this.v1_content = content;
        this.v1_changed = changed;
        this.variant = 1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                ThemeDefaults2.ThemedContent((Modifier) this.v0_modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.v0_changed | 1));
                break;
            case 1:
                UiUtils.ProvideSaveableRegistry((Function3) this.v1_content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.v1_changed | 1));
                break;
            default:
                throw new IllegalStateException("variant " + this.variant);
        }
        return Unit.INSTANCE;
    }
}
