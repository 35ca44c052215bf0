/*
 * Restart lambda that the composer keeps in the recompose scope of
 * RuleOverrideScreensKt.TemplatePickerDialog (set through ScopeUpdateScope.updateScope): when the
 * scope is invalidated, it calls the composable again with the captured arguments, the given
 * composer and the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags),
 * as the Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TemplatePickerRestart implements Function2 {
    public final boolean visible;
    public final Object templates;
    public final Object onDismiss;
    public final Object onPick;
    public final Object onRemove;
    public final int changed;

    public TemplatePickerRestart(boolean visible, ImmutableList templates, Function0 onDismiss, Function1 onPick, Function1 onRemove, int changed) {
        this.visible = visible;
        this.templates = templates;
        this.onDismiss = onDismiss;
        this.onPick = onPick;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        RuleOverrideScreensKt.TemplatePickerDialog(this.visible, (ImmutableList) this.templates, (Function0) this.onDismiss, (Function1) this.onPick, (Function1) this.onRemove, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
