/*
 * The shared scope a layer block writes its shape, clip, size (packed), layout direction and
 * density into; the outline resolved from them is stored back here (ActionLambda's no-argument
 * kind 4).
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayerScope {
    public Shape shape = RectangleShapeKt.getRectangleShape();
    public boolean clip;
    public long size;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Density density = DensityKt.Density(1.0f, 1.0f);
    public Outline outline;
}
