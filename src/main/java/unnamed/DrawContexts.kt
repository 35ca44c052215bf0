/*
 * Adapter: DrawContext's size setter has a mangled JVM name (a value-class parameter) that Java
 * cannot call. Used where a draw transform ends: the canvas is restored, then the saved size.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object DrawContexts {
    @JvmStatic
    fun restore(context: DrawContext, packedSize: Long) {
        context.canvas.restore()
        context.size = Size(Float.fromBits((packedSize shr 32).toInt()), Float.fromBits(packedSize.toInt()))
    }
}
