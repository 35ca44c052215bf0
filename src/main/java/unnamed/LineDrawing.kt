package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Java-callable DrawScope.drawLine (the real one takes value classes and has a mangled name). */
object LineDrawing {
    /**
     * DrawScope.drawLine(color, start, end, strokeWidth) as Java calls drawLine$default: start and
     * end are packed Offset values; [mask] marks the trailing parameters (cap, pathEffect, alpha,
     * colorFilter, blendMode) that keep their defaults, which they always do here.
     */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, mask: Int) {
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth)
    }
}
