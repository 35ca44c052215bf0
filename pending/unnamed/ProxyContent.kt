/*
 * ProxyContent: ServiceInstaller's content for RouteNodes (kind 1), the one destination besides the
 * main screen that reads whether root is available (`enabled`), with the preference store and the
 * home view model.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ProxyContent(
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val proxyViewModel: ProxyViewModel,
    /** Root available (AppContent passes MainActivity's root state). */
    @JvmField val enabled: Boolean,
    @JvmField val provider: NavigationState,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Page() }

    override fun invoke(key: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Page() {
        when (kind) {
            // LEFT: by its dependencies this is probably the root settings page (mode VPN / ROOT TUN
            // / ROOT TPROXY, tun device, tether hijack: the "root_*"/"tun_mode" preferences, offered
            // only when root is available), but the tree has no composable for it (only a warning
            // text, ComposableSlotLambda 8): nothing is drawn.
            else -> Unit
        }
    }
}
