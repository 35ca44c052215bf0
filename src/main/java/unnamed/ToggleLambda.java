/*
 * Restart lambda that the composer keeps in the recompose scope of
 * RuleOverrideScreensKt.TopEndOverlay (set through ScopeUpdateScope.updateScope): when the scope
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

public final class ToggleLambda implements Function2 {
    public final boolean expanded;
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final boolean thirdEnabled;
    public final Object onDismiss;
    public final Object onFirst;
    public final Object onSecond;
    public final Object onThird;
    public final int changed;

    public ToggleLambda(boolean expanded, boolean firstEnabled, boolean secondEnabled, boolean thirdEnabled, Function0 onDismiss, Function0 onFirst, Function0 onSecond, Function0 onThird, int changed) {
        this.expanded = expanded;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.thirdEnabled = thirdEnabled;
        this.onDismiss = onDismiss;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        RuleOverrideScreensKt.TopEndOverlay(this.expanded, this.firstEnabled, this.secondEnabled, this.thirdEnabled, (Function0) this.onDismiss, (Function0) this.onFirst, (Function0) this.onSecond, (Function0) this.onThird, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
