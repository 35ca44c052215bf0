/*
 * Small lambdas of SearchScreenKt.SearchBarLayout: AlphaLambda paints the backdrop behind the
 * search column in the surface colour at the animated alpha; OffsetLambda hands the animated top
 * offset (a float of dp) to the row's layout as a Dp.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class AlphaLambda(private val color: Long, private val alpha: State<Float>, val kind: Int) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color(color.toULong()), alpha = alpha.value.coerceIn(0f, 1f))
    }
}

class OffsetLambda(private val offset: State<Float>, val kind: Int) : Function0<Dp> {
    override fun invoke(): Dp = Dp(offset.value)
}
