package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Java-callable DrawScope drawing calls (the real ones take value classes and have mangled names). */
object DrawSurface {
    /**
     * DrawScope.drawRect(color, topLeft, size, alpha) as Java calls drawRect$default: topLeft and
     * size are packed Offset/Size values, and a set bit of [mask] (2 topLeft, 4 size, 8 alpha, 64
     * blendMode) keeps that parameter's default. The blend mode is always the default one.
     */
    @JvmStatic
    fun fillRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int, mask: Int) {
        with(scope) {
            val start = if (mask and 2 != 0) Offset.Zero else Offset(unpackHigh(topLeft), unpackLow(topLeft))
            val extent = if (mask and 4 != 0) Size(this.size.width - start.x, this.size.height - start.y)
            else Size(unpackHigh(size), unpackLow(size))
            drawRect(
                color = Color(color.toULong()),
                topLeft = start,
                size = extent,
                alpha = if (mask and 8 != 0) 1.0f else alpha,
            )
        }
    }

    /** scope.size as a packed Size (width in the high 32 bits). */
    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.packedValue

    private fun unpackHigh(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())

    private fun unpackLow(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
}
