/*
 * Java entry points to the TextStyle and LineHeightStyle members whose parameters are value classes
 * (TextUnit, Color, LineHeightStyle.Alignment/Trim) and so out of Java's reach. The constructor of
 * TextStyle is TextStyleSpec.create.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyleParts {
    private fun isDefault(mask: Int, bit: Int) = mask and (1 shl bit) != 0

    /**
     * style.copy(color, fontSize, fontWeight, lineHeight). The mask bits are those of the real
     * copy (0 color, 1 fontSize, 2 fontWeight, 17 lineHeight): a set bit keeps the style's value.
     */
    @JvmStatic
    fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, lineHeight: Long, mask: Int): TextStyle =
        style.copy(
            color = if (isDefault(mask, 0)) style.color else Color(color.toULong()),
            fontSize = if (isDefault(mask, 1)) style.fontSize else textUnit(fontSize),
            fontWeight = if (isDefault(mask, 2)) style.fontWeight else fontWeight,
            lineHeight = if (isDefault(mask, 17)) style.lineHeight else textUnit(lineHeight),
        )

    /** LineHeightStyle.Alignment.Center's top ratio (the value a Java caller holds as a float). */
    @JvmStatic
    fun alignmentCenter(): Float = 0.5f

    /**
     * LineHeightStyle(alignment, trim): alignment is the top ratio (0 top, 0.5 center, 1 bottom,
     * -1 proportional), trim the real Trim's value (1 first line top, 16 last line bottom, 17 both,
     * 0 none).
     */
    @JvmStatic
    fun lineHeightStyle(trim: Int, alignment: Float): LineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment(alignment),
        trim = when (trim) {
            1 -> LineHeightStyle.Trim.FirstLineTop
            16 -> LineHeightStyle.Trim.LastLineBottom
            17 -> LineHeightStyle.Trim.Both
            else -> LineHeightStyle.Trim.None
        },
    )

    /** A packed TextUnit (type in the high 32 bits: 1 = sp, 2 = em; the float value in the low 32). */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
