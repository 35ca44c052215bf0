/*
 * The Clash features hub (route settings.clash, ClashFeaturesRoute): a sub-page with a top bar
 * whose back arrow pops the page, over a lazy list that MultiCaseLambda kind 1 fills with the six
 * rows: network, port control, system integration, DNS and performance (each opens its page over
 * the hub) and the core log level (LogLevelTabContent, written through DnsSettingsArgs like the
 * other core-settings pages). A second section below holds the service pages' rows, in the order
 * the settings search lists them after the Clash features pages: VPN, root, then per-app proxy
 * (SettingsPageDispatcher 15 to 17, title-and-summary rows; each opens its page over the hub).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.calnolio.android.R

class ClashFeaturesContent(
    @JvmField val provider: NavigationState,
    @JvmField val args: DnsSettingsArgs?,
) : Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        // Without args (no settings store) the log-level row shows the core's default.
        val logLevelState: State<DnsSettingsUiState?> =
            args?.state?.collectAsState() ?: remember { mutableStateOf<DnsSettingsUiState?>(null) }
        val title = ComposeSupport.stringResource(R.string.clash_features_title, currentComposer)
        SettingsSection.show(title, { provider.pop() }) {
            MultiCaseLambda(
                { provider.openPage(NetworkSettingsRoute) },
                { provider.openPage(PortControlRoute) },
                { provider.openPage(SystemIntegrationRoute) },
                { provider.openPage(DnsSettings.INSTANCE) },
                { provider.openPage(PerformanceSettings.INSTANCE) },
                args,
                logLevelState,
            ).invoke(this)
            FeatureSection.addSection(
                this,
                "clash_features_service",
                listOf(
                    TabItem("vpn", composableLambdaInstance(-1090387395, true, SettingsPageDispatcher(15) { provider.openPage(VpnSettingsRoute) })),
                    TabItem("root", composableLambdaInstance(1503542074, true, SettingsPageDispatcher(16) { provider.openPage(RouteNodes) })),
                    TabItem("appProxy", composableLambdaInstance(-197466581, true, SettingsPageDispatcher(17) { provider.openPage(AppProxyRoute) })),
                ),
                0f,
                0x3c,
            )
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * The hub's core log level row (MultiCaseLambda kind 1, key "logLevel"): shows the level of the
 * state (DnsSettingsUiState.logLevel, "log-level" of the merged settings; none set = the core's
 * default, info) and opens a menu of mihomo's levels; a choice is stored through
 * DnsSettingsArgs.update. The row is drawn in the section card's box scope.
 */
class LogLevelTabContent(
    @JvmField val settingsArgs: DnsSettingsArgs?,
    @JvmField val logLevelState: State<*>?,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val current = (logLevelState?.value as? DnsSettingsUiState)?.logLevel
        var expanded by remember { mutableStateOf(false) }
        val labels = mapOf(
            "silent" to "Silent",
            "error" to ComposeSupport.stringResource(R.string.log_level_error, currentComposer),
            "warning" to ComposeSupport.stringResource(R.string.log_level_warning, currentComposer),
            "info" to ComposeSupport.stringResource(R.string.log_level_info, currentComposer),
            "debug" to ComposeSupport.stringResource(R.string.log_level_debug, currentComposer),
        )
        Box {
            Dialog(
                text = "Core log level",
                modifier = Modifier.testTag("ClashFeatures.LogLevel"),
                subtitle = labels[current ?: "info"] ?: current,
                onDismiss = { if (settingsArgs != null) expanded = true },
            )
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                labels.forEach { (level, label) ->
                    DropdownMenuItem(
                        text = { Text(label) },
                        onClick = {
                            expanded = false
                            settingsArgs?.update { it.copy(logLevel = level) }
                        },
                    )
                }
            }
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
