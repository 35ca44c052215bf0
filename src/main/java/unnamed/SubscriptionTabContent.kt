/*
 * SubscriptionTabContent: the main screen's subscription tab.
 * - The list: SubscriptionRepository.items (saved profiles with pending edits laid over them), the
 *   active one (repository.selected) marked; an empty hint when there is none. Tapping a row selects
 *   it (repository.select); each row has update (Subscription.UpdateButton), edit
 *   (Subscription.EditButton) and delete (Subscription.DeleteButton, after a confirmation).
 * - The header: update all (ImportState.operation marks the bulk run; a toast tells the result, as
 *   ImportBlock does) and the add menu (ContentLambda 9: Subscription.AddMenu with AddFile, AddUrl
 *   and, with a scanner, AddQr), opened by the add button (Subscription.AddButton; update all and the delete confirmation are
 *   Subscription.UpdateAllButton and .DeleteConfirm). AddUrl opens route "subscription.add"
 *   (RouteDetails); AddFile opens MainActivity's document picker (MainScreenContent's callback), whose
 *   picked file's Uri opens the add page prefilled (ActivityCallback 2, AppContent).
 *   AddQr opens the QR scanner (MainScreenContent's handler: MainActivity.scanQrCode), whose scanned URL is queued as an import.
 *   Under the header: a progress bar while an import (ImportRepository.primaryState) or the update of
 *   all runs, and the last import error (secondaryState) with a close button (ImportViewModel.clear).
 * - The editor (over the list while a profile is being edited): the form fields (ScreenContentLambda's
 *   form kind), the update-mode picker, the interval field while the mode is Interval and the
 *   download-route picker (ComposeContentLambda 21, 22, 23), as on the add page, the auto delay
 *   test interval (Subscription.AutoDelayField) and a button to the
 *   profile's overrides and rule edits (RouteSettings). Saving stores the
 *   edit (ProfileApi.updateProfile), applies it to the saved list, and downloads a remote profile
 *   again when its URL changed; a changed update mode or interval reschedules the update alarms.
 *   Under it the chain section (chainSection).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.calnolio.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

object SubscriptionTabContent {

    /**
     * The tab: the editor while a profile is being edited, else the header (update all, add menu)
     * over the list. [navigation] opens the add page (RouteDetails); [callback] opens the document picker
     * (MainActivity.documentLauncher), whose picked file comes back as an import request; [handler]
     * opens the QR scanner (MainActivity.scanQrCode).
     */
    @Composable
    fun Show(
        viewModel: SubscriptionViewModel,
        importViewModel: ImportViewModel,
        navigation: NavigationState,
        callback: Function1<Any?, Any?>,
        handler: Function0<Any?>,
        modifier: Modifier = Modifier,
    ) {
        val editing = remember { mutableStateOf<Subscription?>(null) }
        val current = editing.value
        if (current != null) {
            Editor(viewModel, current, navigation) { editing.value = null }
            return
        }
        val items by viewModel.repository.items.collectAsState()
        val selected by viewModel.repository.selected.collectAsState()
        val importState by importViewModel.state.collectAsState()
        val importing by importViewModel.repository.primaryState.collectAsState()
        val importError by importViewModel.repository.secondaryState.collectAsState()
        val updating = remember { mutableStateListOf<String>() }
        val deleting = remember { mutableStateOf<Subscription?>(null) }
        val colors = LocalColors.current.current

        Column(modifier.fillMaxSize()) {
            Header(viewModel, importViewModel, navigation, callback, handler, importState.operation != null, items.isNotEmpty())
            if (importing != null || importState.operation != null) {
                LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
            }
            val error = importError
            if (error != null) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        ComposeSupport.stringResource(R.string.operation_import_failed, currentComposer) + ": " + error,
                        Modifier.weight(1f), color = Color(0xFFD32F2F), fontSize = 13.sp,
                    )
                    TextButton(onClick = { importViewModel.clear() }) {
                        Text(ComposeSupport.stringResource(R.string.common_close, currentComposer))
                    }
                }
            }
            if (items.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(ComposeSupport.stringResource(R.string.state_empty, currentComposer), fontSize = 18.sp, color = Color(colors.textPrimary().toULong()))
                        ComposableSlotLambda(23).invoke(null, currentComposer, 0)
                    }
                }
            } else {
                LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(items, key = { it.id }) { item ->
                        Item(
                            item = item,
                            active = item.id == selected?.id,
                            updating = item.id in updating || importState.operation != null,
                            onSelect = {
                                viewModel.viewModelScope.launch {
                                    try {
                                        viewModel.repository.select(item.id)
                                    } catch (e: CancellationException) {
                                        throw e
                                    } catch (e: Exception) {
                                        AppLogger.write(LogLevel.Error, TAG, "Select failed", e)
                                        ToastHelper.show(e.message ?: e.toString(), false)
                                    }
                                }
                            },
                            onUpdate = {
                                if (item.id !in updating) {
                                    updating += item.id
                                    viewModel.viewModelScope.launch {
                                        try {
                                            val result = viewModel.repository.update(item.id)
                                            ToastHelper.show(if (result.isSuccess) R.string.operation_success else R.string.operation_update_failed)
                                        } finally {
                                            updating -= item.id
                                        }
                                    }
                                }
                            },
                            onEdit = { editing.value = item },
                            onDelete = { deleting.value = item },
                        )
                    }
                }
            }
        }

        val toDelete = deleting.value
        if (toDelete != null) {
            AlertDialog(
                onDismissRequest = { deleting.value = null },
                title = { Text(ComposeSupport.stringResource(R.string.common_delete, currentComposer)) },
                text = { Text(toDelete.name) },
                confirmButton = {
                    TextButton(onClick = {
                        deleting.value = null
                        viewModel.viewModelScope.launch { viewModel.repository.delete(toDelete.id) }
                    }, modifier = Modifier.testTag("Subscription.DeleteConfirm")) {
                        Text(ComposeSupport.stringResource(R.string.common_delete, currentComposer))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { deleting.value = null }) {
                        Text(ComposeSupport.stringResource(R.string.common_cancel, currentComposer))
                    }
                },
            )
        }
    }

    /** The title row: update all and the add menu (ContentLambda 9 under its add button). */
    @Composable
    private fun Header(
        viewModel: SubscriptionViewModel,
        importViewModel: ImportViewModel,
        navigation: NavigationState,
        callback: Function1<Any?, Any?>,
        handler: Function0<Any?>,
        busy: Boolean,
        any: Boolean,
    ) {
        val colors = LocalColors.current.current
        val menuOpen = remember { mutableStateOf<Any?>(false) }
        val onAddFile: Function0<Unit> = { callback.invoke(arrayOf("*/*")); Unit }
        val onAddUrl: Function0<Unit> = { navigation.openPage(RouteDetails()) }
        val onAddQr: Function0<Unit> = { handler.invoke(); Unit }
        val menu = remember(callback, handler) { ContentLambda(onAddFile, onAddUrl, onAddQr, menuOpen as Any?, menuOpen as Any?, 9) }

        Row(
            Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                Tab.Subscription.key().replaceFirstChar { it.uppercaseChar() },
                Modifier.weight(1f), fontSize = 22.sp, color = Color(colors.textPrimary().toULong()),
            )
            IconButtons.iconButton(
                onClick = { updateAll(viewModel, importViewModel) },
                modifier = Modifier.testTag("Subscription.UpdateAllButton"),
                enabled = any && !busy,
                icon = AppIcons.Refresh2,
            )
            Box {
                IconButtons.iconButton(
                    onClick = { menuOpen.value = true },
                    modifier = Modifier.testTag("Subscription.AddButton"),
                    icon = AppIcons.endIcon,
                )
                @Suppress("UNCHECKED_CAST")
                (menu as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
        }
    }

    /** Updates every profile once, one at a time (ImportState.operation marks the run). */
    private fun updateAll(viewModel: SubscriptionViewModel, importViewModel: ImportViewModel) {
        if (importViewModel.state.value.operation != null) {
            ToastHelper.show(R.string.operation_in_progress)
            return
        }
        importViewModel.state.update { it.copy(operation = OperationType.Update) }
        importViewModel.importTask = viewModel.viewModelScope.launch {
            val failures = try {
                viewModel.repository.updateAll()
            } finally {
                importViewModel.state.update { it.copy(operation = null) }
            }
            ToastHelper.show(if (failures.isEmpty()) R.string.operation_success else R.string.operation_update_failed)
        }
    }

    /** One profile: selector, name, source, last update and usage; update, edit and delete. */
    @Composable
    private fun Item(
        item: Subscription,
        active: Boolean,
        updating: Boolean,
        onSelect: () -> Unit,
        onUpdate: () -> Unit,
        onEdit: () -> Unit,
        onDelete: () -> Unit,
    ) {
        val colors = LocalColors.current.current
        Card(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp).clickable(onClick = onSelect),
            colors = CardDefaults.cardColors(containerColor = Color(colors.fieldColor().toULong())),
        ) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = active, onClick = onSelect)
                Column(Modifier.weight(1f).padding(horizontal = 4.dp)) {
                    Text(
                        item.name.ifBlank { item.id }, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        fontSize = 16.sp, color = Color(colors.textPrimary().toULong()),
                    )
                    Text(
                        item.sourceLocation, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        fontSize = 12.sp, color = Color(colors.textSecondary().toULong()),
                    )
                    val updated = item.lastUpdatedAt
                    if (updated != null) {
                        Text(
                            ComposeSupport.formattedStringResource(R.string.subscription_updated_at, arrayOf(formatTime(updated)), currentComposer),
                            fontSize = 12.sp, color = Color(colors.textSecondary().toULong()),
                        )
                    }
                    val usage = item.trafficInfo
                    if (usage != null && usage.total > 0) {
                        Text(
                            formatBytes(usage.upload + usage.download) + " / " + formatBytes(usage.total),
                            fontSize = 12.sp, color = Color(colors.textSecondary().toULong()),
                        )
                    }
                    val error = item.lastError
                    if (!error.isNullOrBlank()) {
                        Text(error, maxLines = 2, overflow = TextOverflow.Ellipsis, fontSize = 12.sp, color = Color(0xFFD32F2F))
                    }
                }
                if (!item.isLocalFile) {
                    IconButtons.iconButton(
                        onClick = onUpdate,
                        modifier = Modifier.testTag("Subscription.UpdateButton"),
                        enabled = !updating,
                        icon = AppIcons.Refresh,
                    )
                }
                TextButton(onClick = onEdit, modifier = Modifier.testTag("Subscription.EditButton")) {
                    Text(ComposeSupport.stringResource(R.string.common_edit, currentComposer))
                }
                IconButtons.iconButton(
                    onClick = onDelete,
                    modifier = Modifier.testTag("Subscription.DeleteButton"),
                    icon = AppIcons.delete,
                )
            }
        }
    }

    /** The edit page over the list: the form pieces and save. */
    @Composable
    private fun Editor(viewModel: SubscriptionViewModel, item: Subscription, navigation: NavigationState, onClose: () -> Unit) {
        val name = remember(item.id) { mutableStateOf<Any?>(item.name) }
        val url = remember(item.id) { mutableStateOf<Any?>(item.sourceLocation) }
        val userAgent = remember(item.id) { mutableStateOf<Any?>(item.userAgent) }
        val ageKey = remember(item.id) { mutableStateOf<Any?>(item.ageSecretKey) }
        val mode = remember(item.id) { mutableStateOf<Any?>(item.autoUpdateMode) }
        val interval = remember(item.id) {
            mutableStateOf<Any?>(if (item.autoUpdateIntervalMinutes > 0) item.autoUpdateIntervalMinutes.toString() else "")
        }
        val route = remember(item.id) { mutableStateOf<Any?>(item.updateProxyMode) }
        val autoDelay = remember(item.id) {
            mutableStateOf(if (item.autoTestDelayIntervalMinutes > 0) item.autoTestDelayIntervalMinutes.toString() else "")
        }
        val form = remember(item.id) { ScreenContentLambda(5, name, url, userAgent, ageKey, false) }
        val chains = remember(item.id) { GlobalContext.get().get<ChainManager>() }
        val chainContext = remember(item.id) { mutableStateOf<ChainContext?>(null) }
        LaunchedEffect(item.id) {
            chainContext.value = try {
                chains.loadContext(item.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.write(LogLevel.Warning, TAG, "Chain context failed", e)
                ChainContext(emptyList(), emptyList())
            }
        }
        val chainStore = remember(item.id) { Store(item, chains, viewModel.viewModelScope) }
        val chainName = remember(item.id) { mutableStateOf<Any?>("") }
        val chainGroup = remember(item.id) { mutableStateOf<Any?>("") }
        val chainHops = remember(item.id) { mutableStateOf<Any?>(ArrayList<ChainNode>()) }
        val chainChecked = remember(item.id) { mutableStateOf(false) }
        SettingsSection.show(ComposeSupport.stringResource(R.string.common_edit, currentComposer), onClose) {
            item("form") { form.invoke(null, currentComposer, 0) }
            item("mode") { piece(21, mode) }
            if (mode.value == AutoUpdateMode.Interval) item("interval") { piece(22, interval) }
            item("route") { piece(23, route) }
            item("auto_delay") {
                TextField(
                    autoDelay.value, { autoDelay.value = it },
                    Modifier.fillMaxWidth().padding(horizontal = 12.dp).testTag("Subscription.AutoDelayField"),
                    label = { Text(ComposeSupport.stringResource(R.string.subscription_auto_delay_interval_minutes, currentComposer)) },
                    placeholder = { Text(ComposeSupport.stringResource(R.string.subscription_auto_update_placeholder, currentComposer)) },
                    singleLine = true,
                )
            }
            // The profile's overrides and rule edits (RouteSettings: ComposeContentLambda2 5).
            item("overrides") {
                TextButton(onClick = { navigation.openPage(RouteSettings(item.id)) }, modifier = Modifier.testTag("Subscription.OverridesButton")) {
                    Text(ComposeSupport.stringResource(R.string.override_title, currentComposer))
                }
            }
            item("save") {
                val link = (url.value as String).trim()
                Button(
                    onClick = {
                        val updateMode = mode.value as AutoUpdateMode
                        val minutes = if (updateMode == AutoUpdateMode.Interval) (interval.value as String).trim().toIntOrNull() ?: 0 else 0
                        val delayMinutes = autoDelay.value.trim().toIntOrNull() ?: 0
                        save(viewModel, item, name.value as String, link, updateMode, minutes, userAgent.value as String, ageKey.value as String, route.value as ImportCallbacks, delayMinutes)
                        onClose()
                    },
                    enabled = link.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp),
                ) { Text(ComposeSupport.stringResource(R.string.common_save, currentComposer)) }
            }
            chainSection(chainContext.value, chainStore, chainName, chainGroup, chainHops, chainChecked)
        }
    }

    /**
     * The chain section: the profile's builtin chains (proxies that dial through another) on or
     * off (ConfigEditor 3), its custom chains (ScreenContentLambda 0: ChainProxy.Custom.<id>.Toggle,
     * ConfigEditor 1, and .DeleteButton, ConfigEditor 2), each edit committed to [store], which stores
     * it at once as the per-chain edits are; then, once the profile's proxies are
     * loaded, the new custom chain's editor (ProxyChainContentBuilder mode 0: name, proxy group, path,
     * candidates) and ChainProxy.Custom.AddButton. Add takes the chain when it has a name and two hops
     * and its group is none of them; otherwise ([checked]) the editor shows what is wrong.
     */
    private fun androidx.compose.foundation.lazy.LazyListScope.chainSection(
        context: ChainContext?,
        store: Store,
        chainName: MutableState<Any?>,
        chainGroup: MutableState<Any?>,
        chainHops: MutableState<Any?>,
        checked: MutableState<Boolean>,
    ) {
        val profile = store.state.value
        @Suppress("UNCHECKED_CAST")
        val customChains = profile.customChainProxies as List<CustomChain>
        item("chain_builtin") { ProxyScreenContent(24).invoke(this, currentComposer, 0) }
        context?.builtinChains?.forEach { proxy ->
            item("chain_builtin_$proxy") {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(proxy, Modifier.weight(1f))
                    Switch(
                        checked = proxy !in profile.disabledBuiltinChainProxyNames,
                        onCheckedChange = { store.commit(ConfigEditor(proxy, 3)) },
                        modifier = Modifier.testTag("ChainProxy.Builtin.$proxy"),
                    )
                }
            }
        }
        item("chain_custom") { ProxyScreenContent(25).invoke(this, currentComposer, 0) }
        if (customChains.isEmpty()) item("chain_custom_empty") { ProxyScreenContent(26).invoke(this, currentComposer, 0) }
        customChains.forEach { chain ->
            item("chain_custom_${chain.id}") {
                val known = context?.candidates?.map { it.name }
                val missing = if (known == null) emptyList() else chain.hops.filter { it !in known }
                val missingText = if (missing.isEmpty()) "" else ComposeSupport.formattedStringResource(R.string.chain_proxy_missing, arrayOf(missing.joinToString()), currentComposer)
                val onToggle: Function0<Unit> = { store.commit(ConfigEditor(chain.id, 1)) }
                val onDelete: Function0<Unit> = { store.commit(ConfigEditor(chain.id, 2)) }
                Column(Modifier.padding(horizontal = 16.dp)) {
                    ScreenContentLambda(chain, onToggle, true, onDelete, missingText).invoke(null, currentComposer, 0)
                }
            }
        }
        if (context == null) {
            item("chain_loading") { ProxyScreenContent(23).invoke(this, currentComposer, 0) }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val hops = chainHops.value as ArrayList<ChainNode>
        val name = (chainName.value as String).trim()
        val group = chainGroup.value as String
        val nameError = if (name.isEmpty()) R.string.chain_proxy_name_required else null
        val groupError = if (hops.any { it.type == ProxyNodeType.ProxyGroup && it.name == group }) R.string.chain_proxy_group_in_path else null
        val hopsError = if (hops.size < 2) R.string.chain_proxy_min_hops else null
        val candidates = ArrayList(context.candidates.map { ChainProxyOption(3, it.type, it.name, "") })
        val groups = ArrayList(context.candidates.filter { it.type == ProxyNodeType.ProxyGroup }.map { it.name })
        val byNode = LinkedHashMap<ChainNode, ChainProxyOption>().apply { candidates.forEach { put(it.toTarget(), it) } }
        ProxyChainContentBuilder(
            groups, groupError.takeIf { checked.value }, hops, hopsError.takeIf { checked.value }, candidates,
            chainName, nameError.takeIf { checked.value }, chainGroup, chainHops, byNode,
        ).invoke(this)
        item("chain_add") {
            Box(Modifier.fillMaxWidth().padding(end = 8.dp), contentAlignment = Alignment.CenterEnd) {
                IconButtons.iconButton(
                    onClick = {
                        if (nameError == null && groupError == null && hopsError == null) {
                            store.commit { old ->
                                val p = old as Subscription
                                p.copy(customChainProxies = p.customChainProxies + CustomChain(java.util.UUID.randomUUID().toString(), name, hops.map { it.name }, true, group))
                            }
                            chainName.value = ""
                            chainGroup.value = ""
                            chainHops.value = ArrayList<ChainNode>()
                            checked.value = false
                        } else {
                            checked.value = true
                        }
                    },
                    modifier = Modifier.testTag("ChainProxy.Custom.AddButton"),
                    icon = AppIcons.endIcon,
                )
            }
        }
    }

    private fun save(
        viewModel: SubscriptionViewModel,
        item: Subscription,
        name: String,
        url: String,
        mode: AutoUpdateMode,
        minutes: Int,
        userAgent: String,
        ageKey: String,
        route: ImportCallbacks,
        autoDelayMinutes: Int,
    ) {
        viewModel.viewModelScope.launch {
            try {
                val profiles = GlobalContext.get().get<ProfileApi>()
                profiles.updateProfile(item.id, name.trim(), url, mode, minutes, userAgent, ageKey, route, autoDelayMinutes)
                profiles.executeCommand { profiles.applyProfile(item.id, false, null, emptyList(), item.name) }
                if (mode != item.autoUpdateMode || minutes != item.autoUpdateIntervalMinutes) {
                    // The update alarms follow the new mode (ProfileWorker SCHEDULE_UPDATES).
                    viewModel.appContext.startForegroundService(
                        android.content.Intent(viewModel.appContext, com.calnolio.android.service.ProfileWorker::class.java)
                            .setAction("com.calnolio.android.action.SCHEDULE_UPDATES"),
                    )
                }
                if (!item.isLocalFile && url != item.sourceLocation) {
                    val result = viewModel.repository.update(item.id)
                    if (result.isFailure) ToastHelper.show(R.string.operation_update_failed)
                }
                // The running core reloads the edited profile once the service has settled.
                ProfileReloadCoroutine(GlobalContext.get().get(), item.id).invoke(this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.write(LogLevel.Error, TAG, "Save failed", e)
                ToastHelper.show(R.string.operation_save_failed)
            }
        }
    }

    @Composable
    private fun piece(kind: Int, state: MutableState<Any?>) {
        ComposeContentLambda(kind, state).invoke(null, currentComposer, 0)
    }

    private fun formatTime(instant: kotlinx.datetime.Instant): String =
        java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            .withZone(java.time.ZoneId.systemDefault())
            .format(java.time.Instant.ofEpochMilli(instant.toEpochMilliseconds()))

    private fun formatBytes(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(java.util.Locale.ROOT, "%.1f %s", value, units[unit])
    }

    private const val TAG = "SubscriptionTab"
}
