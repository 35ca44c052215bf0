/*
 * The providers page (route "provider", RouteImport, ContentHolder kind 5 with
 * ServiceInstaller's dispatcher, the ProvidersViewModel): the core's proxy providers (ProviderInfo:
 * vehicle type, proxy count, update time, subscription usage) and rule providers (RuleProviderInfo:
 * behavior, rule count, update time), and "update all": every proxy provider whose vehicle type is
 * not "Compatible" is updated in parallel, a toast (RefreshResultNotifier) reports how many
 * succeeded and failed (ProvidersRefreshTask through the home ProxyViewModel's session), then the
 * list is loaded again.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import org.koin.core.context.GlobalContext

object ProvidersPage {
    /** One /providers/rules entry as the RuleProviderInfo record (absent fields "" / 0). */
    @JvmStatic
    fun ruleProviderOf(key: String, info: JsonObject): RuleProviderInfo {
        fun text(name: String) = (info[name] as? JsonPrimitive)?.contentOrNull.orEmpty()
        return RuleProviderInfo(
            63, text("name").ifBlank { key }, text("type"), text("behavior"), text("vehicleType"), text("updatedAt"),
            (info["ruleCount"] as? JsonPrimitive)?.intOrNull ?: 0,
        )
    }

    /**
     * Update all: the home view model runs ProvidersRefreshTask.refreshProviders on its open
     * session (every proxy provider whose vehicle type is not "Compatible", in parallel, then the
     * toast), then the list is loaded again. It is the view model's intervalUpdateJob, so a
     * connection change cancels it; onDone runs when it ends.
     */
    @JvmStatic
    fun updateAll(vm: ProvidersViewModel, onDone: () -> Unit) {
        val job = GlobalContext.get().get<ProxyViewModel>().updateProviders()
        if (job == null) {
            onDone()
            return
        }
        vm.intervalUpdateJob?.cancel()
        vm.intervalUpdateJob = job
        job.invokeOnCompletion {
            vm.refresh()
            onDone()
        }
    }

    @Composable
    fun Show(vm: ProvidersViewModel, navigation: NavigationState) {
        val colors = LocalColors.current.current
        val state by vm.uiState.collectAsState()
        var updating by remember { mutableStateOf(vm.intervalUpdateJob?.isActive == true) }
        // Loads the list when the page opens with nothing loaded (refresh does nothing without a core).
        LaunchedEffect(vm) {
            if (!state.loading && state.proxyProviders.isEmpty() && state.ruleProviders.isEmpty()) vm.refresh()
        }
        val proxies = remember(state.proxyProviders) { state.proxyProviders.map { (key, info) -> SessionHandle.providerOf(key, info) } }
        val rules = remember(state.ruleProviders) { state.ruleProviders.map { (key, info) -> ruleProviderOf(key, info) } }
        val textColor = Color(colors.textPrimary().toULong())
        val secondary = Color(colors.textSecondary().toULong())
        val cardColors = CardDefaults.cardColors(containerColor = Color(colors.cardBackground().toULong()), contentColor = textColor)
        SettingsSection.show(ComposeSupport.stringResource(R.string.home_providers, currentComposer), { navigation.pop() }) {
            item("bar") {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(ComposeSupport.stringResource(R.string.home_providers_subtitle, currentComposer), fontSize = 13.sp, color = secondary)
                    TextButton(
                        onClick = {
                            updating = true
                            updateAll(vm) { updating = false }
                        },
                        enabled = !updating && proxies.isNotEmpty(),
                        modifier = Modifier.testTag("Providers.UpdateAll"),
                    ) { Text(if (updating) ComposeSupport.stringResource(R.string.notification_loading, currentComposer) else "Update all") }
                }
            }
            state.error?.let { error ->
                item("error") { Text(error, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), color = Color(colors.error().toULong()), fontSize = 13.sp) }
            }
            when {
                state.loading && proxies.isEmpty() && rules.isEmpty() -> item("loading") {
                    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                }
                proxies.isEmpty() && rules.isEmpty() -> item("empty") {
                    Text(ComposeSupport.stringResource(R.string.state_empty, currentComposer), Modifier.fillMaxWidth().padding(32.dp), color = secondary)
                }
                else -> {
                    header(this, "proxy_header", "Proxy providers (${proxies.size})", secondary)
                    items(proxies, key = { "proxy:" + it.name }) { info ->
                        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).testTag("Provider.${info.name}"), colors = cardColors) {
                            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                                Text(info.name, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                                Text("${info.vehicleType} \u00b7 ${info.proxies.size} proxies", fontSize = 12.sp, color = secondary)
                                updated(info.updatedAt)?.let { Text(it, fontSize = 12.sp, color = secondary) }
                                info.subscriptionInfo?.let { sub ->
                                    val used = ComposeUtils.formatBytes(sub.upload + sub.download)
                                    val total = if (sub.total > 0) " / " + ComposeUtils.formatBytes(sub.total) else ""
                                    val expire = if (sub.expire > 0) "  \u00b7  expires " + java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(sub.expire * 1000)) else ""
                                    Text("$used$total$expire", fontSize = 12.sp, color = secondary)
                                }
                            }
                        }
                    }
                    header(this, "rule_header", "Rule providers (${rules.size})", secondary)
                    items(rules, key = { "rule:" + it.name }) { info ->
                        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).testTag("RuleProvider.${info.name}"), colors = cardColors) {
                            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                                Text(info.name, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                                Text("${info.behavior} \u00b7 ${info.vehicleType} \u00b7 ${info.ruleCount} rules", fontSize = 12.sp, color = secondary)
                                updated(info.updatedAt)?.let { Text(it, fontSize = 12.sp, color = secondary) }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun header(scope: LazyListScope, key: String, title: String, color: Color) {
        scope.item(key) { Text(title, Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 2.dp), fontSize = 13.sp, color = color) }
    }

    /** mihomo's RFC 3339 update time shortened to "yyyy-MM-dd HH:mm:ss"; null when unknown. */
    private fun updated(at: String?): String? {
        if (at.isNullOrBlank() || at.startsWith("0001-")) return null
        return at.take(19).replace('T', ' ')
    }
}
