/*
 * Places up to six pre-measured layers in a row within the maximum constraint width. The first
 * layer sits at the left edge and the third at the right edge. The second is centred but pushed to
 * avoid overlap, and all three are centred vertically on centerY. An optional fourth layer goes
 * below the second. The two spacer layers are pinned at the top and at bottomOffset.
 */
package unnamed;

import kotlin.Unit;

public final class CenteredRowLayout implements ComposableFunction {
    public final int bottomOffset;
    public final PlaceableLayer bottomSpacer;
    public final int centerY;
    public final long constraints;
    public final PlaceableLayer first;
    public final PlaceableLayer fourth;
    public final PlaceableLayer second;
    public final PlaceableLayer third;
    public final PlaceableLayer topSpacer;

    public CenteredRowLayout(PlaceableLayer placeableLayer, int i, long j, PlaceableLayer placeableLayer2, PlaceableLayer placeableLayer3, PlaceableLayer placeableLayer4, PlaceableLayer placeableLayer5, PlaceableLayer placeableLayer6, int i2) {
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
        PlacementContext layout = (PlacementContext) obj;
        layout.getClass();
        PlaceableLayer placeable = this.first;
        // Each layer's top is centerY minus half its height, so integer halving can put it one
        // pixel above true centre.
        int halfHeight = placeable.height / 2;
        PlaceableLayer second = this.second;
        // Center the second layer horizontally while keeping it clear of the first and third layers.
        int i = (LayoutConstraints.maxWidth(this.constraints) - second.width) / 2;
        // If centring would overlap the first layer, the second moves to the first layer's right
        // edge. For example, a width of 300 and a second width of 100 give 100, and a first width
        // of 120 moves it to 120.
        if (i < placeable.width) {
            i += placeable.width - i;
        } else if (second.width + i > LayoutConstraints.maxWidth(this.constraints) - this.third.width) {
            i += LayoutConstraints.maxWidth(this.constraints) - this.third.width - (second.width + i);
        }
        PlacementContext.place(layout, placeable, 0, this.centerY - halfHeight);
        PlacementContext.place(layout, second, i, this.centerY - (second.height / 2));
        PlaceableLayer placeable4 = this.fourth;
        if (placeable4 != null) {
            // The fourth layer is centred across the full width, not under the second, with its
            // top at the second layer's lower edge.
            PlacementContext.place(layout, placeable4, (LayoutConstraints.maxWidth(this.constraints) - placeable4.width) / 2, (second.height / 2) + this.centerY);
        }
        PlaceableLayer placeable5 = this.third;
        PlacementContext.place(layout, placeable5, LayoutConstraints.maxWidth(this.constraints) - placeable5.width, this.centerY - (placeable5.height / 2));
        PlacementContext.place(layout, this.topSpacer, 0, 0);
        PlacementContext.place(layout, this.bottomSpacer, 0, this.bottomOffset);
        // The result is returned only to satisfy the function interface, because placement happens
        // through the context.
        return Unit.INSTANCE;
    }
}
