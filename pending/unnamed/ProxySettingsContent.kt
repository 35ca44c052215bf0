/*
 * ProxySettingsContent: ServiceInstaller's content for the two rule-override destinations over
 * ProxySettingsViewModel: kind 0 RouteHosts (in a ScreenPopLambda), kind 1 RouteRules.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ProxySettingsContent(
    @JvmField val proxySettingsViewModel: ProxySettingsViewModel,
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
            // LEFT: the rule-override editor is RuleOverrideScreensKt.RuleOverrideSearchPage(groupName,
            // keyword, viewModel, onListScroll, bottomInsets, onBack), but its group name and keyword
            // come from the destination key, and RouteHosts/RouteRules (Routes.kt) are data objects
            // that carry none: they need to become keys with those fields. Nothing is drawn yet.
            else -> Unit
        }
    }
}
