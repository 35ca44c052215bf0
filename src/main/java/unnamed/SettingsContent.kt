/*
 * SettingsContent: ServiceInstaller's content for two destinations over the override view model:
 * kind 1 OverrideListRoute (the overrides list, route "settings.overrides"), kind 0 RouteDnsQuery
 * (the DNS query tool, route "dns").
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R
import org.koin.core.context.GlobalContext

class SettingsContent(
    @JvmField val registry: OverrideViewModel,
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
            1 -> OverridesPage()
            // Kind 0 (RouteDnsQuery, route "dns") is the DNS query tool: it does not use the
            // override view model; its state is MainActivity's DnsQueryViewModel, which the
            // activity keeps connected to the running core (StateUpdateAction), shared via Koin.
            else -> DnsQueryPage()
        }
    }

    /**
     * The overrides list: a top bar with back, the title and the list's actions
     * (ComposeContentLambda2 15: update all remote overrides, add), then one card per override
     * (ScreenContentLambda kind 3: name, summary, edit / update / delete). Add opens the editor for
     * a new override (RouteDns()), edit opens it for the entry (RouteDns(id)); update downloads
     * the entry again and delete asks first, both through the view model's busy/result handling.
     */
    @Composable
    private fun OverridesPage() {
        val uiState = registry.uiState.collectAsState()
        val colors = LocalColors.current.current
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { provider.pop() }) { Text("\u2190", fontSize = 20.sp, color = Color(colors.textPrimary().toULong())) }
                Text(
                    ComposeSupport.stringResource(R.string.override_title, currentComposer),
                    Modifier.weight(1f),
                    fontSize = 20.sp,
                    color = Color(colors.textPrimary().toULong()),
                )
                val onAdd: () -> Unit = { provider.openPage(RouteDns()) }
                ComposeContentLambda2(registry, onAdd, uiState, 15).invoke(this, currentComposer, 0)
            }
            val overrides = uiState.value.overrides
            if (overrides.isEmpty()) {
                Text(
                    ComposeSupport.stringResource(R.string.override_empty_hint, currentComposer),
                    Modifier.padding(24.dp),
                    color = Color(colors.textSecondary().toULong()),
                )
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(overrides, key = { it.id }) { entry ->
                    // The row's delete button sets this; the confirmation dialog clears it.
                    val deleteState = remember(entry.id) { mutableStateOf(false) }
                    if (deleteState.value) DeleteDialog(entry, deleteState)
                    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
                        Column(Modifier.padding(16.dp)) {
                            val row = ScreenContentLambda(
                                3, entry,
                                { provider.openPage(RouteDns(entry.id)); Unit },
                                { update(entry); Unit },
                                deleteState, uiState.value.busy,
                            )
                            row.invoke(this, currentComposer, 0)
                        }
                    }
                }
            }
        }
    }

    /** Asks before deleting [entry]; [visible] is the row's delete state. */
    @Composable
    private fun DeleteDialog(entry: OverrideEntry, visible: MutableState<Boolean>) {
        AlertDialog(
            onDismissRequest = { visible.value = false },
            title = { Text(entry.name) },
            confirmButton = {
                TextButton(onClick = { visible.value = false; delete(entry) }) {
                    Text(ComposeSupport.stringResource(R.string.common_delete, currentComposer))
                }
            },
            dismissButton = {
                TextButton(onClick = { visible.value = false }) { Text("\u2715") }
            },
        )
    }

    /** Downloads a remote override again (what updateAll does for each): ErrorNotifyTask kind 0. */
    private fun update(entry: OverrideEntry) {
        ErrorNotifyTask(registry, entry, 0).invoke()
    }

    /** Deletes an override: its entry and its content file (ErrorNotifyTask kind 1). */
    private fun delete(entry: OverrideEntry) {
        ErrorNotifyTask(registry, entry, 1).invoke()
    }

    /**
     * The DNS query tool: the domain field, the record-type chips and the Query button
     * (ComposeContentLambda2 13 over the field's state, the handler and its state), then the
     * status line and the answers of the last query, or its error. The bar's cache button opens
     * the DNS cache page (CacheDialogs: the resolved names with their TTL, and clear) over it;
     * its back (or the back gesture) returns here.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun DnsQueryPage() {
        val viewModel = remember { GlobalContext.get().get<DnsQueryViewModel>() }
        val uiState = viewModel.uiState.collectAsState()
        val domain = rememberTextFieldState()
        val colors = LocalColors.current.current
        val title = ComposeSupport.stringResource(R.string.home_dns_subtitle, currentComposer)
        var cacheShown by rememberSaveable { mutableStateOf(false) }
        if (cacheShown) {
            BackHandler { cacheShown = false }
            CacheDialogs.showClearCacheDialog(viewModel.cache, { cacheShown = false }, currentComposer, 0)
            return
        }
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { provider.pop() }) { Text("\u2190", fontSize = 20.sp, color = Color(colors.textPrimary().toULong())) }
                Text(title, Modifier.weight(1f), fontSize = 20.sp, color = Color(colors.textPrimary().toULong()))
                TextButton(onClick = { cacheShown = true }, Modifier.testTag("Dns.CacheButton")) { Text("Cache") }
            }
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                ComposeContentLambda2(domain, viewModel, uiState, 13).invoke(this, currentComposer, 0)
                val state = uiState.value
                val secondary = Color(colors.textSecondary().toULong())
                val primary = Color(colors.textPrimary().toULong())
                val status = listOfNotNull(state.status, state.elapsedMs?.let { "$it ms" }).joinToString(" \u00b7 ")
                if (status.isNotEmpty()) Text(status, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = secondary, fontSize = 13.sp)
                state.error?.let { Text(it, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = Color(0xFFD32F2F), fontSize = 13.sp) }
                for (line in state.answers) {
                    Text(line, Modifier.padding(horizontal = 16.dp, vertical = 2.dp), color = primary, fontSize = 13.sp)
                }
            }
        }
    }
}
