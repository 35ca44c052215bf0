/*
 * Places up to six pre-measured layers in a row within the maximum constraint width. The first
 * layer sits at the left edge and the third at the right edge. The second is centred but pushed to
 * avoid overlap, and all three are centred vertically on centerY. An optional fourth layer goes
 * below the second. The two spacer layers are pinned at the top and at bottomOffset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;
public final class CenteredRowLayout implements Function1 {
    public final int bottomOffset;
    public final Placeable bottomSpacer;
    public final int centerY;
    public final long constraints;
    public final Placeable first;
    public final Placeable fourth;
    public final Placeable second;
    public final Placeable third;
    public final Placeable topSpacer;

    public CenteredRowLayout(Placeable placeableLayer, int i, long j, Placeable placeableLayer2, Placeable placeableLayer3, Placeable placeableLayer4, Placeable placeableLayer5, Placeable placeableLayer6, int i2) {
        this.first = placeableLayer;
        this.centerY = i;
        this.constraints = j;
        this.second = placeableLayer2;
        this.third = placeableLayer3;
        this.fourth = placeableLayer4;
        this.topSpacer = placeableLayer5;
        this.bottomSpacer = placeableLayer6;
        this.bottomOffset = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        layout.getClass();
        Placeable placeable = this.first;
        // Each layer's top is centerY minus half its height, so integer halving can put it one
        // pixel above true centre.
        int halfHeight = placeable.getHeight() / 2;
        Placeable second = this.second;
        // Center the second layer horizontally while keeping it clear of the first and third layers.
        int i = (ConstraintValues.maxWidth(this.constraints) - second.getWidth()) / 2;
        // If centring would overlap the first layer, the second moves to the first layer's right
        // edge. For example, a width of 300 and a second width of 100 give 100, and a first width
        // of 120 moves it to 120.
        if (i < placeable.getWidth()) {
            i += placeable.getWidth() - i;
        } else if (second.getWidth() + i > ConstraintValues.maxWidth(this.constraints) - this.third.getWidth()) {
            i += ConstraintValues.maxWidth(this.constraints) - this.third.getWidth() - (second.getWidth() + i);
        }
        layout.place(placeable, 0, this.centerY - halfHeight, 0.0F);
        layout.place(second, i, this.centerY - (second.getHeight() / 2), 0.0F);
        Placeable placeable4 = this.fourth;
        if (placeable4 != null) {
            // The fourth layer is centred across the full width, not under the second, with its
            // top at the second layer's lower edge.
            layout.place(placeable4, (ConstraintValues.maxWidth(this.constraints) - placeable4.getWidth()) / 2, (second.getHeight() / 2) + this.centerY, 0.0F);
        }
        Placeable placeable5 = this.third;
        layout.place(placeable5, ConstraintValues.maxWidth(this.constraints) - placeable5.getWidth(), this.centerY - (placeable5.getHeight() / 2), 0.0F);
        layout.place(this.topSpacer, 0, 0, 0.0F);
        layout.place(this.bottomSpacer, 0, this.bottomOffset, 0.0F);
        // The result is returned only to satisfy the function interface, because placement happens
        // through the context.
        return Unit.INSTANCE;
    }
}
