/*
 * Java entry point to Alignment.align, whose IntSize/IntOffset value-class parameters give it a
 * mangled name Java cannot call. Sizes and the result are packed longs (x or width in the high
 * 32 bits, y or height in the low 32 bits).
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

object AlignmentValues {
    /** alignment.align(IntSize(size), IntSize(space), layoutDirection), packed. */
    @JvmStatic
    fun align(alignment: Alignment, size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val offset = alignment.align(intSize(size), intSize(space), layoutDirection)
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)
    }

    private fun intSize(packed: Long) = IntSize((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
}
