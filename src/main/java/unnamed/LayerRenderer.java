/*
 * A source of backdrop content that a layer can draw behind itself (ShadowLayerRenderer): draw
 * paints it into a draw scope, lined up with the given layout coordinates, optionally through a
 * graphics-layer block and at a downscale factor; the offsets report the sub-step remainder left
 * by snapping.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;

public interface LayerRenderer {
    void draw(DrawScope drawScope, Density density, LayoutCoordinates coordinates, Function1 layerBlock, int factor);

    boolean isSupported();

    float getOffsetX();

    float getOffsetY();
}
