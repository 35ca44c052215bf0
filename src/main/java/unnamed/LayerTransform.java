/*
 * Contract for a layout layer that converts packed long offsets and points between itself, its
 * parent, other layers, the root and the window, and exposes its size, bounds and transform
 * matrix.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public interface LayerTransform {
    void computeTransformMatrix(LayerTransform layerTransform, float[] matrix);

    Rect getBoundsIn(LayerTransform layerTransform, boolean clipToBounds);

    long getPackedSize();

    LayerTransform getParentLayer();

    boolean isAttached();

    long calculateOffsetFrom(LayerTransform layerTransform, long offset);

    long calculateOffsetTo(LayerTransform layerTransform, long offset);

    long mapOffsetFromParent(long offset);

    long mapPointToParent(long localPoint);

    long mapPointToLocal(long parentPoint);

    long mapPointFromRoot(long rootPoint);

    long mapPointFromWindow(long windowPoint);

    void applyTransformTo(float[] matrix);
}
