/*
 * Modifier node that publishes its layout coordinates into the shared state's contentState while
 * its tail is attached, and clears them on detach. When drawing, it first draws its own content
 * and then draws a layer through the state's paint config.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

public final class StateSyncNode extends Modifier.Node implements GlobalPositionAwareModifierNode, DrawModifierNode {
    public ShadowLayerRenderer state;

    @Override
    public final void onDetach() {
        this.state.contentState.setValue(null);
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates layerPlaceable) {
        // Coordinates from an unattached tail are ignored, and the previous value is kept.
        if (layerPlaceable.isAttached()) {
            this.state.contentState.setValue(layerPlaceable);
        }
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
        drawScope.drawContent();
        BlendPaint blendPaint = this.state.config;
        long size = StringResources.toIntSize(drawScope.drawContext.getSize());
        Density density = DelegatableNodeKt.requireLayoutNode(this).getDensity();
        // The layer is sized from the current draw size rounded to integers, and it uses the
        // density of the node's layout node.
        drawScope.drawLayer(size, new DrawLambda(density, this, drawScope, 1), blendPaint);
    }
}
