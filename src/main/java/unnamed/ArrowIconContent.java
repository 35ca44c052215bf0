/*
 * The toggle arrow of ProxyComposables.ProxyGroupHeader (the icon slot of its IconButtons button):
 * a chevron turned by the animated rotation (90 degrees collapsed, pointing down; 270 expanded,
 * pointing up). expanded is kept for the description only.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrowIconContent implements Function2 {
    public final boolean expanded;
    public final State rotation;

    public ArrowIconContent(boolean expanded, State rotation) {
        this.expanded = expanded;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            float angle = ((Number) this.rotation.getValue()).floatValue();
            Modifier modifier = RotateKt.rotate(SizeModifiers.size(Modifier.Companion, 22.0F), angle);
            IconViews.icon(AppIcons.getChevron(), null, modifier, 0L, composer, 48, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
