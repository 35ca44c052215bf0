/*
 * Restart lambda that the composer keeps in the recompose scope of
 * RuleOverrideScreensKt.RuleOverrideRow (set through ScopeUpdateScope.updateScope): when the scope
 * is invalidated, it calls the composable again with the captured arguments, the given composer
 * and the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the
 * Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RuleRowRestart implements Function2 {
    public final int position;
    public final Object item;
    public final boolean selected;
    public final boolean elevated;
    public final boolean editable;
    public final Object onClick;
    public final Object onEdit;
    public final int changed;

    public RuleRowRestart(int position, RuleItem item, boolean selected, boolean elevated, boolean editable, Function0 onClick, Function0 onEdit, int changed) {
        this.position = position;
        this.item = item;
        this.selected = selected;
        this.elevated = elevated;
        this.editable = editable;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        RuleOverrideScreensKt.RuleOverrideRow(this.position, (RuleItem) this.item, this.selected, this.elevated, this.editable, (Function0) this.onClick, (Function0) this.onEdit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
