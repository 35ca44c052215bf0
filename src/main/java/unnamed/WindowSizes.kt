/*
 * Packed size conversions for the window-size branch of SwitchedTask (kind 4). IntSize, Size and
 * DpSize are value classes, so their Kotlin functions are not callable from Java.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.roundToIntSize
import androidx.compose.ui.unit.toSize

object WindowSizes {
    /** IntSize(packed).toSize(): a packed integer pixel size as a packed float Size. */
    @JvmStatic
    fun unpack(intSize: Long): Long =
        IntSize((intSize ushr 32).toInt(), (intSize and 0xFFFFFFFFL).toInt()).toSize().packedValue

    /** Size(packed).roundToIntSize(): a packed float Size as a packed integer IntSize. */
    @JvmStatic
    fun pack(size: Long): Long {
        val rounded = Size(size).roundToIntSize()
        return (rounded.width.toLong() shl 32) or (rounded.height.toLong() and 0xFFFFFFFFL)
    }

    /** DpSize(width.dp, height.dp), packed as Compose packs it (width in the high 32 bits). */
    @JvmStatic
    fun packDp(width: Int, height: Int): Long =
        (width.toFloat().toRawBits().toLong() shl 32) or (height.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
