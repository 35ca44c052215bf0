/*
 * Pieces of the chain page's candidate rows (ComposeContentLambda2 9, one row per ChainProxyOption
 * under "Available proxies"): Formatters.summary is the row's second line (the proxy's type, or
 * "Proxy group" for a group), ActionLambda4 (kind 0) the row's leading mark: a check while the
 * candidate is already a hop of the chain, an add sign otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calnolio.android.R

object Formatters {
    @JvmStatic
    fun summary(node: ChainNode, type: String, composer: Composer): String =
        if (node.type == ProxyNodeType.ProxyGroup) {
            val group = ComposeSupport.stringResource(R.string.chain_proxy_group, composer)
            if (type.isEmpty()) group else "$group · $type"
        } else {
            type
        }
}

class ActionLambda4(
    @JvmField val state: State<*>,
    @JvmField val hops: List<*>,
    @JvmField val option: ChainProxyOption,
    @JvmField val contains: Boolean,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val colors = LocalColors.current.current
        Icon(
            if (contains) ScreenIcons.check else AppIcons.endIcon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color((if (contains) colors.primary() else colors.textSecondary()).toULong()),
        )
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
