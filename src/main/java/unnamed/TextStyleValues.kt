/*
 * TextStyleValues.fontSize: a TextStyle's font size as the packed TextUnit Java passes to Text
 * (TextStyle.fontSize is a value-class getter Java cannot call, and TextUnit.packedValue is
 * internal): unit type in the high 32 bits (0 unspecified, 1 sp, 2 em), the float's bits below.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

object TextStyleValues {
    @JvmStatic
    fun fontSize(style: TextStyle): Long = pack(style.fontSize)

    /** A TextUnit packed the same way (TextUnits.toSp packs with it too). */
    fun pack(unit: TextUnit): Long {
        val type = when {
            unit.isSp -> 1L shl 32
            unit.isEm -> 2L shl 32
            else -> 0L
        }
        return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
