/*
 * The placement block of a one-child layout (ContentLambda measure cases 2 and 8): places the
 * measured child at (x, 0) in the layout's PlacementScope; x is 0 for the plain wrapper (kind 0)
 * and the computed horizontal offset for the thumb layout (kind 1).
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableWrapper implements Function1 {
    public final Placeable placeable;
    public final int x;
    public final int kind;

    public PlaceableWrapper(Placeable placeable, int kind) {
        this(placeable, 0, kind);
    }

    public PlaceableWrapper(Placeable placeable, int x, int kind) {
        this.placeable = placeable;
        this.x = x;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).place(this.placeable, this.x, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
