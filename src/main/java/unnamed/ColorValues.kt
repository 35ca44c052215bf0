package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb

/**
 * The Java face of androidx.compose.ui.graphics.Color: its companion constants as packed long
 * values, and the Color functions whose real names are mangled (copy, toString, box/unbox).
 */
object ColorValues {
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val gray: Long = Color.Gray.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
    @JvmField val clear: Long = transparent
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()

    /** The two overlay shades drawn by UrlEncodeAction: black, and white when its flag is set. */
    @JvmField val primaryShade: Long = black
    @JvmField val secondaryShade: Long = white

    /** color.toArgb(): the packed Color as an Android ARGB int */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** color.copy(alpha = alpha) */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color.toString() of a packed color. */
    @JvmStatic
    fun toText(color: Long): String = Color(color.toULong()).toString()

    /** The Color object of a packed Color value (a boxed Color for Java). */
    @JvmStatic
    @JvmName("box")
    fun box(value: Long): Color? = Color(value.toULong())

    /** The packed value of a (boxed) Color. */
    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()

    /** SolidColor(color): the one-color Brush of a packed color. */
    @JvmStatic
    fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
