/*
 * Java entry points to ImageVector.Builder, whose constructor and addPath take value-class
 * arguments (Dp, Color, BlendMode, PathFillType, StrokeCap, StrokeJoin) that Java cannot pass.
 * The mask arguments follow Kotlin's default-argument bits: a set bit means "use the default".
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.DefaultStrokeLineMiter
import androidx.compose.ui.graphics.vector.DefaultStrokeLineWidth
import androidx.compose.ui.graphics.vector.DefaultTintBlendMode
import androidx.compose.ui.graphics.vector.DefaultTintColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

object VectorIconBuilder {
    private fun isDefault(mask: Int, bit: Int) = mask and (1 shl bit) != 0

    /** ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror). */
    @JvmStatic
    fun builder(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
        mask: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name = if (isDefault(mask, 0)) "" else name,
        defaultWidth = Dp(defaultWidth),
        defaultHeight = Dp(defaultHeight),
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (isDefault(mask, 5)) DefaultTintColor else Color(tintColor.toULong()),
        tintBlendMode = if (isDefault(mask, 6)) DefaultTintBlendMode else blendMode(tintBlendMode),
        autoMirror = if (isDefault(mask, 7)) false else autoMirror,
    )

    /**
     * ImageVector.Builder.addPath(pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha,
     * strokeLineWidth, strokeLineCap, strokeLineJoin); name, miter and trims keep their defaults.
     * The mask bits are those of the real addPath (0 pathData, 1 fillType, 3 fill, 4 fillAlpha,
     * 5 stroke, 6 strokeAlpha, 7 strokeLineWidth, 8 cap, 9 join).
     */
    @JvmStatic
    fun addPath(
        builder: ImageVector.Builder,
        pathData: List<PathNode>,
        pathFillType: Int,
        fill: Brush?,
        fillAlpha: Float,
        stroke: Brush?,
        strokeAlpha: Float,
        strokeLineWidth: Float,
        strokeLineCap: Int,
        strokeLineJoin: Int,
        mask: Int,
    ): ImageVector.Builder = builder.addPath(
        pathData = pathData,
        pathFillType = if (isDefault(mask, 1)) DefaultFillType else fillType(pathFillType),
        fill = if (isDefault(mask, 3)) null else fill,
        fillAlpha = if (isDefault(mask, 4)) 1.0f else fillAlpha,
        stroke = if (isDefault(mask, 5)) null else stroke,
        strokeAlpha = if (isDefault(mask, 6)) 1.0f else strokeAlpha,
        strokeLineWidth = if (isDefault(mask, 7)) DefaultStrokeLineWidth else strokeLineWidth,
        strokeLineCap = if (isDefault(mask, 8)) DefaultStrokeLineCap else strokeCap(strokeLineCap),
        strokeLineJoin = if (isDefault(mask, 9)) DefaultStrokeLineJoin else strokeJoin(strokeLineJoin),
        strokeLineMiter = DefaultStrokeLineMiter,
    )

    private fun fillType(value: Int) = if (value == 1) PathFillType.EvenOdd else PathFillType.NonZero

    private fun strokeCap(value: Int) = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    private fun strokeJoin(value: Int) = when (value) {
        1 -> StrokeJoin.Round
        2 -> StrokeJoin.Bevel
        else -> StrokeJoin.Miter
    }

    private fun blendMode(value: Int): BlendMode =
        BlendModes.firstOrNull { it.hashCode() == value } ?: DefaultTintBlendMode

    private val BlendModes = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
        BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
        BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
        BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge,
        BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation,
        BlendMode.Color, BlendMode.Luminosity,
    )
}
