/*
 * What ResolvedTextStyle (the height-in-lines node) needs from Compose that Java cannot reach:
 * BaseNode, a layout node whose measure takes the constraints as their packed Long (the real
 * LayoutModifierNode.measure takes the Constraints value class, a mangled name Java cannot
 * override); TextMeasurer, the heights of the first lines of default text ("H" x 10 per line, as
 * foundation's text fields measure an empty field) and the height of a number of lines from them;
 * FontLoader, FontFamily.Resolver.resolve and the TextStyle font getters, whose names are mangled.
 */
package unnamed

import androidx.collection.FloatList
import androidx.collection.MutableFloatList
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

abstract class BaseNode : Modifier.Node(), LayoutModifierNode {
    final override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, ConstraintValues.unbox(constraints))

    /** measure with the constraints packed (ConstraintValues reads them). */
    abstract fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}

/** The line heights of [lines] lines of default text, in pixels (values[i] is line i's). */
class TextMeasurer(@JvmField val values: FloatList) {
    companion object {
        private val EMPTY_TEXT_REPLACEMENT = "H".repeat(10)

        /**
         * Lays out [lines] lines of default text in [style] (no width limit) and reads their
         * heights. [singleParagraph] is the callers' flag for one paragraph of several lines,
         * which is what this always builds.
         */
        @JvmStatic
        fun measure(style: TextStyle, density: Density, resolver: FontFamily.Resolver, lines: Int, singleParagraph: Boolean): TextMeasurer {
            val paragraph = Paragraph(
                text = List(lines) { EMPTY_TEXT_REPLACEMENT }.joinToString("\n"),
                style = style,
                constraints = Constraints(),
                density = density,
                fontFamilyResolver = resolver,
                maxLines = lines,
            )
            val heights = MutableFloatList(lines)
            for (i in 0 until lines) heights.add(paragraph.getLineHeight(i))
            return TextMeasurer(heights)
        }

        /**
         * The height of [lines] lines from the first line's height, a middle line's and the last
         * line's: first + middle * (lines - 2) + last (when lines > 1), rounded; -1 when [lines]
         * is [unset] (1 for a minimum, Int.MAX_VALUE for a maximum), meaning no bound.
         */
        @JvmStatic
        fun clampSpec(first: Float, middle: Float, last: Float, lines: Int, unset: Int): Int =
            if (lines == unset) -1
            else (first + middle * (lines - 2).coerceAtLeast(0) + last * (lines - 1).coerceAtMost(1)).roundToInt()
    }
}

object FontLoader {
    /** resolver.resolve(family, weight, FontStyle(style), FontSynthesis(synthesis)) */
    @JvmStatic
    fun load(resolver: FontFamily.Resolver, family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
        resolver.resolve(family, weight, FontStyle(style), FontSynthesis.valueOf(synthesis))

    /** style.fontStyle (null when unset) */
    @JvmStatic
    @JvmName("fontStyle")
    fun fontStyle(style: TextStyle): FontStyle? = style.fontStyle

    /** style.fontSynthesis (null when unset) */
    @JvmStatic
    @JvmName("fontSynthesis")
    fun fontSynthesis(style: TextStyle): FontSynthesis? = style.fontSynthesis
}
