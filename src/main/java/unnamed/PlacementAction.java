/*
 * The placement block of SettingsPageDispatcher's measure branch (a layout that reserves `offset`
 * extra pixels above its child): places the measured child at (0, offset) in the layout's
 * PlacementScope. Only kind 2 is built.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
    public final Placeable placeable;
    public final int offset;
    public final int kind;

    public PlacementAction(Placeable placeable, int offset, int kind) {
        this.placeable = placeable;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).place(this.placeable, 0, this.offset, 0.0f);
        return Unit.INSTANCE;
    }
}
