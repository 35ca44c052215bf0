/*
 * ProxySettingsContent: ServiceInstaller's content for the two rule-override destinations over
 * ProxySettingsViewModel: kind 0 RouteHosts (in a ScreenPopLambda; the rule search page), kind 1 RouteRules
 * (the rule editor).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer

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
            // RouteHosts: the profile's rule search page (RuleOverrideScreensKt.RuleOverrideSearchPage(groupName,
            // keyword, viewModel, onBack, onAdd, onEdit)). The route carries no profile id (Routes.kt), so the
            // page edits the profile the view model has loaded (InitialLoad: the active one); groupName and
            // keyword are that id (BridgeTaskContinuation 11 / ScopedTask 15 load it). Until InitialLoad has
            // named a profile (and with no profile at all) nothing is drawn: loading another id first could
            // overwrite InitialLoad's result. Back pops the page, add and edit open the rule editor
            // (RouteRules, which carries no rule id either: the view model's editingRuleId names the rule).
            0 -> {
                val state = proxySettingsViewModel.stateFlow.collectAsState().value as RuleEditorState
                val profileId = state.profileId
                if (profileId != null) {
                    RuleOverrideScreensKt.RuleOverrideSearchPage(
                        profileId, profileId, proxySettingsViewModel,
                        { provider.pop(); Unit },
                        { proxySettingsViewModel.editingRuleId = null; provider.openPage(RouteRules); Unit },
                        { id: Any? ->
                            // The row hands its item id ("custom:<rule id>"; only custom rules are editable).
                            proxySettingsViewModel.editingRuleId = id?.toString()?.removePrefix("custom:")
                            provider.openPage(RouteRules)
                            Unit
                        },
                        currentComposer, 0,
                    )
                }
            }
            // RouteRules: the rule editor (RuleEditorPage) for the view model's editingRuleId; it closes by popping.
            1 -> RuleEditorPage.Content(proxySettingsViewModel) { provider.pop() }
            else -> Unit
        }
    }
}
