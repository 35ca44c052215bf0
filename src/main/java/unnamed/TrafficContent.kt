/*
 * TrafficContent: ServiceInstaller's content for WifiPolicyRoute (kind 1): the Wi-Fi policy page
 * (WifiPolicyScreenKt.WifiPolicyContent over the preference store, the app environment and the
 * Wi-Fi permission requester; back pops).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

class TrafficContent(
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val dialogState: AppEnvironment,
    /** Wi-Fi permission requester: takes a (Boolean) -> Unit answer callback (AppContent `mapper`). */
    @JvmField val mapper: Function1<Any?, Any?>,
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
        WifiPolicyScreenKt.WifiPolicyContent(preferenceStore, dialogState, mapper, { provider.pop() }, currentComposer, 0)
    }
}
