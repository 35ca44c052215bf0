/*
 * The drawing of MultiCaseLambda kind 0: a check mark (the three points it packs into
 * GradientOffsets run left-middle, bottom, top-right around the canvas center) stroked with a
 * round StrokeStyle of 9% of the width, over an optional painter. The six states are the
 * animation's values; which one is which is not visible in the caller, so they are read by
 * their value type: the first three numbers are the stroke's drawn fraction, the scale and the
 * alpha (each 1 when absent), and the first Color among them tints the mark (white otherwise).
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.painter.Painter

/** Three points packed like Offset (x in the high 32 bits), the center and the stroke width. */
class GradientOffsets(
    @JvmField val first: Long,
    @JvmField val second: Long,
    @JvmField val third: Long,
    @JvmField val centerX: Float,
    @JvmField val centerY: Float,
    @JvmField val strokeWidth: Float,
)

/**
 * Java's `new Stroke(width, miter, cap, join, pathEffect)` with Kotlin defaults (the real
 * constructor takes StrokeCap/StrokeJoin value classes and is synthetic to Java): cap and join
 * are their Int values (0 butt/miter, 1 round, 2 square/bevel); bit 4 of [mask] leaves the path
 * effect at its default (none), the only form called.
 */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField
    val stroke: Stroke = Stroke(
        width = width,
        miter = miter,
        cap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        join = when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )
}

class DrawLambda(
    @JvmField val state1: State<*>?,
    @JvmField val state2: State<*>?,
    @JvmField val state3: State<*>?,
    @JvmField val state4: State<*>?,
    @JvmField val state5: State<*>?,
    @JvmField val state6: State<*>?,
    @JvmField val painter: Painter?,
    @JvmField val offsets: GradientOffsets,
    @JvmField val strokeStyle: StrokeStyle,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val values = listOf(state1, state2, state3, state4, state5, state6).map { it?.value }
        val numbers = values.filterIsInstance<Number>().map { it.toFloat() }
        val progress = numbers.getOrElse(0) { 1f }.coerceIn(0f, 1f)
        val scale = numbers.getOrElse(1) { 1f }
        val alpha = numbers.getOrElse(2) { 1f }.coerceIn(0f, 1f)
        val color = values.filterIsInstance<Color>().firstOrNull() ?: Color.White
        with(scope) {
            scale(scale, Offset(offsets.centerX, offsets.centerY)) {
                painter?.let { with(it) { draw(size, alpha) } }
                if (progress > 0f) {
                    val path = Path().apply {
                        moveTo(x(offsets.first), y(offsets.first))
                        lineTo(x(offsets.second), y(offsets.second))
                        lineTo(x(offsets.third), y(offsets.third))
                    }
                    val measure = PathMeasure().apply { setPath(path, false) }
                    val drawn = Path()
                    measure.getSegment(0f, measure.length * progress, drawn, true)
                    drawPath(drawn, color, alpha, strokeStyle.stroke)
                }
            }
        }
    }

    private fun x(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())

    private fun y(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())

    companion object {
        /** Runs the drawing on [scope] (the caller's `drawScope.draw(lambda)`). */
        @JvmStatic
        fun draw(scope: DrawScope, lambda: DrawLambda): Any {
            lambda.invoke(scope)
            return Unit
        }
    }
}
