/*
 * Draws a shadow for a layer, offset to line up with the content coordinates held in contentState.
 * draw computes the offset between the two coordinate spaces and, when given a function, records
 * content into a reused DisplayList. It then shifts the canvas (scaling it when factor > 1), draws
 * the shadow from config and restores the canvas. The sub-step remainder left by snapping is kept
 * in offsetX and offsetY, which the getters report. Nothing is drawn until contentState holds
 * coordinates.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class ShadowLayerRenderer implements LayerRenderer {
    public final GraphicsLayer config;
    public DisplayList displayList;
    public final MutableState contentState;
    public float offsetX;
    public float offsetY;
    public final Function1 surface;

    public ShadowLayerRenderer(GraphicsLayer shadowConfig, Function1 surface) {
        shadowConfig.getClass();
        this.config = shadowConfig;
        this.surface = surface;
        this.contentState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void draw(DrawScope drawContext, Density density, LayoutCoordinates layerTransform, Function1 composableFunction, int factor) {
        density.getClass();
        // An early return leaves offsetX and offsetY at the values from the last completed draw.
        if (layerTransform == null) {
            return;
        }

        LayoutCoordinates contentCoords = (LayoutCoordinates) this.contentState.getValue();
        if (contentCoords == null) {
            return;
        }

        long offset;
        try {
            // If the direct offset calculation throws, the offset is taken as the difference
            // between the two root positions instead.
            offset = LayerBackdrops.localPositionOf(contentCoords, layerTransform, 0L);
        } catch (Exception e) {
            long p1 = LayerBackdrops.localToRoot(layerTransform, 0L);
            long p2 = LayerBackdrops.localToRoot(contentCoords, 0L);
            offset = OffsetValues.difference(p1, p2);
        }

        DrawScope placedLayer = density instanceof DrawScope ? (DrawScope) density : null;
        long bounds = placedLayer != null ? DrawSurface.size(placedLayer) : DrawSurface.size(drawContext);

        DrawContext viewHolder = drawContext.getDrawContext();
        // The saved state is restored in the finally block, so the canvas is reset even if
        // recording or drawing throws.
        long saveCount = LayerBackdrops.contextSize(viewHolder);
        viewHolder.getCanvas().save();

        try {
            DrawTransform parentNode = viewHolder.getTransform();

            if (composableFunction != null) {
                // The existing list is cleared and reused; a new one is created only on the first
                // recording.
                DisplayList existing = this.displayList;
                DisplayList list;
                if (existing != null) {
                    existing.clear();
                    list = existing;
                } else {
                    list = new DisplayList();
                    this.displayList = list;
                }

                list.record(parentNode, density, bounds, composableFunction);
            }

            // The packed offset holds X's float bits in the high 32 bits and Y's in the low 32
            // bits.
            float offX = Float.intBitsToFloat((int) (offset >> 32));
            float offY = Float.intBitsToFloat((int) (offset & 0xffffffffL));

            if (factor > 1) {
                // Snap the scaled offset to even pixels and keep the remainder
                float scale = 1.0f / (float) factor;
                float scaledX = offX * scale;
                float scaledY = offY * scale;
                // Rounds half the scaled offset to the nearest integer, then doubles it, giving a
                // multiple of 2. For example, with factor 2 and offX 7: scaled 3.5, rint(1.75) =
                // 2, snap 4, offsetX = (3.5 - 4) * 2 = -1.
                float snapX = (float) ((int) (float) Math.rint(0.5f * scaledX)) * 2.0f;
                float snapY = (float) ((int) (float) Math.rint(0.5f * scaledY)) * 2.0f;
                this.offsetX = (scaledX - snapX) * (float) factor;
                this.offsetY = (scaledY - snapY) * (float) factor;
                parentNode.translate(-snapX, -snapY);
                LayerBackdrops.scale(parentNode, scale, scale, 0L);
            } else {
                this.offsetX = 0.0f;
                this.offsetY = 0.0f;
                parentNode.translate(-offX, -offY);
            }

            GraphicsLayerKt.drawLayer(drawContext, this.config);
        } finally {
            DrawContexts.restore(viewHolder, saveCount);
        }
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final float getOffsetX() {
        return this.offsetX;
    }

    @Override
    public final float getOffsetY() {
        return this.offsetY;
    }
}
