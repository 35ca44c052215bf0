/*
 * The reusable graphics-layer scope a backdrop records a layer block into (ShadowLayerRenderer):
 * record runs the block on the scope and applies the translation, rotation and scale it set to
 * the draw transform, about the block's transform origin within the given size (packed). clear
 * starts over with a fresh scope.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.Density

class DisplayList {
    private var scope: GraphicsLayerScope = GraphicsLayerScope()

    fun clear() {
        scope = GraphicsLayerScope()
    }

    fun record(transform: DrawTransform, density: Density, size: Long, block: Function1<GraphicsLayerScope, Unit>) {
        val s = scope
        block(s)
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits(size.toInt())
        val pivot = Offset(s.transformOrigin.pivotFractionX * width, s.transformOrigin.pivotFractionY * height)
        transform.translate(s.translationX, s.translationY)
        if (s.rotationZ != 0f) transform.rotate(s.rotationZ, pivot)
        if (s.scaleX != 1f || s.scaleY != 1f) transform.scale(s.scaleX, s.scaleY, pivot)
    }
}
