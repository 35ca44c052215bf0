/*
 * Restart lambda that the composer keeps in the recompose scope of HomeStatusComponents.StatusLabel:
 * when the scope is invalidated, it calls StatusLabel again with the captured arguments and default
 * mask, the given composer and the caller's change flags with bit 0 set
 * (RecomposeScopeImplKt.updateChangedFlags).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusTextBlock implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;
    public final int kind;

    public StatusTextBlock(String text, Modifier modifier, long color, int changed, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        HomeStatusComponents.StatusLabel(this.text, this.modifier, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
