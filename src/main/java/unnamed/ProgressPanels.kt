/*
 * The home dashboard's panels (ProgressBars): a rounded panel in the theme's container colour
 * (SurfaceStyle.Sink: clickable, a shade deeper; None: flat, not clickable) and the subscription
 * usage content (ContentLambdaCounts: a bar of used/total and the byte counts, or the used bytes
 * alone when there is no quota).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** How a panel sits on the page. */
enum class SurfaceStyle { None, Sink }

object Panels {
    /**
     * Java entry: the panel with its content (a BoxScope slot). cornerRadius 0 means the default
     * 16 dp; colors is unused (the theme's container colour); changed/mask are the callers' flags.
     */
    @JvmStatic
    fun Panel(
        modifier: Modifier?, cornerRadius: Float, padding: PaddingValues, colors: Any?, style: SurfaceStyle,
        clickable: Boolean, onClick: Function0<*>?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val body: @Composable () -> Unit = { PanelBody(modifier ?: Modifier, cornerRadius, padding, style, clickable, onClick, content) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun PanelBody(
        modifier: Modifier, cornerRadius: Float, padding: PaddingValues, style: SurfaceStyle,
        clickable: Boolean, onClick: Function0<*>?, content: Any,
    ) {
        val colors = LocalColors.current.current
        val base = colors.containerColor.value
        val container = if (style == SurfaceStyle.Sink) base.copy(alpha = (base.alpha * 0.85f)) else base
        val shape = RoundedCornerShape((if (cornerRadius > 0f) cornerRadius else 16f).dp)
        Box(
            modifier.clip(shape).background(container, shape)
                .then(if (clickable && onClick != null) Modifier.clickable { onClick.invoke() } else Modifier)
                .padding(padding),
        ) {
            Lambdas.function3<BoxScope, Composer, Int, Any?>(content).invoke(this, currentComposer, 0)
        }
    }
}

/** The subscription usage content of a panel. */
class ContentLambdaCounts(
    private val determinate: Boolean,
    private val fraction: Float,
    private val used: Long,
    private val total: Long,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Body() }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Body() {
        val colors = LocalColors.current.current
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            if (determinate) {
                LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
                Text(
                    "${ComposeUtils.formatBytes(used)} / ${ComposeUtils.formatBytes(total)}",
                    color = Color(colors.textSecondary().toULong()), fontSize = 13.sp,
                )
            } else {
                Text(ComposeUtils.formatBytes(used), color = Color(colors.textSecondary().toULong()), fontSize = 13.sp)
            }
        }
    }
}
