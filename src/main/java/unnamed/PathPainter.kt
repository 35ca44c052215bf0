/*
 * An android.graphics.Path being drawn into, with a reusable RectF for plain rectangles (the
 * rounded-rectangle outline of LibrariesScreenKt.appendRoundRect): moveTo, lineTo, cubicTo on the
 * path, and a RoundRect added as a counter-clockwise rounded rectangle.
 */
package unnamed

import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

class PathPainter(@JvmField val path: Path) {
    @JvmField
    var rect: RectF? = null

    fun moveTo(x: Float, y: Float) = path.moveTo(x, y)

    fun lineTo(x: Float, y: Float) = path.lineTo(x, y)

    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = path.cubicTo(x1, y1, x2, y2, x3, y3)

    companion object {
        /** A rounded rectangle whose four corners share one packed CornerRadius. */
        @JvmStatic
        fun roundRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundRect =
            RoundRects.of(left, top, right, bottom, radius, radius, radius, radius)

        @JvmStatic
        fun addRoundRect(painter: PathPainter, roundRect: RoundRect) {
            val bounds = painter.rect ?: RectF().also { painter.rect = it }
            bounds.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom)
            val corners: List<CornerRadius> = listOf(roundRect.topLeftCornerRadius, roundRect.topRightCornerRadius,
                roundRect.bottomRightCornerRadius, roundRect.bottomLeftCornerRadius)
            val radii = FloatArray(8)
            corners.forEachIndexed { i, c -> radii[i * 2] = c.x; radii[i * 2 + 1] = c.y }
            painter.path.addRoundRect(bounds, radii, Path.Direction.CCW)
        }
    }
}
