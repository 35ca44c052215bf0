/*
 * The app's small spinning progress indicator: material3 CircularProgressIndicator of the given
 * size and stroke width in the given colour (the theme's accent by default). The Java calls pass
 * modifier, colour, stroke width and size; their default mask has the colour at bit 1, stroke
 * width at bit 3 and size at bit 4 (a set bit leaves the parameter at its default).
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ProgressIndicator {

    @JvmStatic
    fun show(modifier: Modifier?, color: Any?, strokeWidth: Float, size: Float, composer: Composer, changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val stroke = if (given(3)) strokeWidth else 2.5f
        val diameter = if (given(4)) size else 24f
        val tint = if (given(1)) color else null
        val content: @Composable () -> Unit = {
            val resolved = when (tint) {
                is Color -> tint
                is Long -> Color(tint.toULong())
                else -> Color(LocalColors.current.current.primary().toULong())
            }
            CircularProgressIndicator(
                modifier = (modifier ?: Modifier).size(diameter.dp),
                color = resolved,
                strokeWidth = stroke.dp,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
