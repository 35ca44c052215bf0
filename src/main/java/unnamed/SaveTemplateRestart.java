/*
 * Restart lambda that the composer keeps in the recompose scope of
 * RuleOverrideScreensKt.SaveTemplateDialog (set through ScopeUpdateScope.updateScope): when the
 * scope is invalidated, it calls the composable again with the captured arguments, the given
 * composer and the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags),
 * as the Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveTemplateRestart implements Function2 {
    public final boolean visible;
    public final Object onDismiss;
    public final Object onSave;
    public final int changed;
    public final int kind;

    public SaveTemplateRestart(boolean visible, Function0 onDismiss, Function1 onSave, int changed, int kind) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        RuleOverrideScreensKt.SaveTemplateDialog(this.visible, (Function0) this.onDismiss, (Function1) this.onSave, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
