/*
 * Restart lambda that the composer keeps in the recompose scope of RuleOverrideScreensKt.SwitchRow
 * (set through ScopeUpdateScope.updateScope): when the scope is invalidated, it calls the
 * composable again with the captured arguments, the given composer and the caller's change flags
 * with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the Compose compiler's restart
 * lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowLambda implements Function2 {
    public final Object itemState;
    public final Object titleText;
    public final boolean checked;
    public final Object onToggle;
    public final Object testTag;
    public final int changed;
    public final int kind;

    public RowLambda(ImageVector itemState, String titleText, boolean checked, Function0 onToggle, String testTag, int changed, int kind) {
        this.itemState = itemState;
        this.titleText = titleText;
        this.checked = checked;
        this.onToggle = onToggle;
        this.testTag = testTag;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        RuleOverrideScreensKt.SwitchRow((ImageVector) this.itemState, (String) this.titleText, this.checked, (Function0) this.onToggle, (String) this.testTag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
