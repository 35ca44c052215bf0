/*
 * Java entry point to the TextStyle constructor, whose color, font size, letter spacing and line
 * height are value classes (Color, TextUnit) and so out of Java's reach.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyleSpec {
    private fun isDefault(mask: Int, bit: Int) = mask and (1 shl bit) != 0

    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, textDirection,
     * lineHeight, platformStyle, lineHeightStyle). The mask bits are those of the real constructor
     * (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight,
     * 19 platformStyle, 20 lineHeightStyle): a set bit keeps the default. textAlign and
     * textDirection are always passed as defaults by the callers and keep them.
     */
    @JvmStatic
    fun create(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: Int,
        textDirection: Int,
        lineHeight: Long,
        platformStyle: Any?,
        lineHeightStyle: Any?,
        mask: Int,
    ): TextStyle = TextStyle(
        color = if (isDefault(mask, 0)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (isDefault(mask, 1)) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (isDefault(mask, 2)) null else fontWeight,
        fontFamily = if (isDefault(mask, 5)) null else fontFamily,
        letterSpacing = if (isDefault(mask, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
        lineHeight = if (isDefault(mask, 17)) TextUnit.Unspecified else textUnit(lineHeight),
        platformStyle = if (isDefault(mask, 19)) null else platformStyle as PlatformTextStyle?,
        lineHeightStyle = if (isDefault(mask, 20)) null else lineHeightStyle as LineHeightStyle?,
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
