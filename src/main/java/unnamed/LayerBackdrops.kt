/*
 * Adapter: Java-callable forms of the layout-coordinate and draw-transform members the layer
 * renderers use (the real ones take value classes and have mangled JVM names). Offsets and sizes
 * are packed longs (x or width in the high 32 bits).
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object LayerBackdrops {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** target.localPositionOf(source, relativeToSource). */
    @JvmStatic
    fun localPositionOf(target: LayoutCoordinates, source: LayoutCoordinates, relativeToSource: Long): Long {
        val p = target.localPositionOf(source, offset(relativeToSource))
        return pack(p.x, p.y)
    }

    /** coordinates.localToRoot(relativeToLocal). */
    @JvmStatic
    fun localToRoot(coordinates: LayoutCoordinates, relativeToLocal: Long): Long {
        val p = coordinates.localToRoot(offset(relativeToLocal))
        return pack(p.x, p.y)
    }

    /** DrawContext.size (packed), read before a transform so DrawContexts.restore can put it back. */
    @JvmStatic
    fun contextSize(context: DrawContext): Long = pack(context.size.width, context.size.height)

    /** DrawTransform.scale(scaleX, scaleY, pivot). */
    @JvmStatic
    fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) {
        transform.scale(scaleX, scaleY, offset(pivot))
    }

    /** Shape.createOutline(size, layoutDirection, density). */
    @JvmStatic
    fun createOutline(shape: Shape, size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
        shape.createOutline(Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density)
}
