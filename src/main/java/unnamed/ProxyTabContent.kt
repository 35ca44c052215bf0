/*
 * ProxyTabContent: the main screen's proxy tab, built over
 * ProxyViewModel2.nodesFlow (the groups of the running core):
 * - a top bar: search toggle (Proxy.SearchButton; the field is ComposeContentLambda 9,
 *   `Proxy.SearchField`, which filters groups by name, or a group's members by name), reload
 *   (Proxy.RefreshButton) and the settings button (Proxy.SettingsButton) that opens ProxyMenu
 *   (`Proxy.SettingsMenu`: mode / TUN stack via PATCH /configs, layout, single column, hide
 *   unavailable, show GLOBAL, sort);
 * - horizontal layout: the group tab row (ProxyComposables.ProxyNodeCard) over the selected group's
 *   header (ProxyGroupHeader, `Proxy.Group.<name>`) and node grid (ProxyNodeList);
 * - vertical layout: every group's header, expanded groups with their node grid.
 * Select runs SocketChannelRunner.runSelect, unfix the view model's call, the group test
 * SettingChangeListener 5 (a group counted in the state's selectedKeys shows as testing), a node
 * test probes one node (GET /proxies/{name}/delay) and records it like the group test does.
 * The display options are ProxyViewModel2's flows; the menu's options and the group tabs set them
 * through SettingChangeListener 0-4 and its default type, which also store them.
 * With no running core the tab shows the "not connected" message; while the core starts or a running
 * core's groups load, ProxyScreenContent 10 (the centred spinner); a search with no match,
 * proxy_no_matching_nodes. The last request error shows under the bar (a tap clears it).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

object ProxyTabContent {
    /** One group as the tab shows it: the group and the member names left after search, filter and sort. */
    private class ShownGroup(val group: ProxyGroupItem, val names: List<String>)

    @Composable
    fun Show(viewModel: ProxyViewModel2) {
        val state by viewModel.nodesFlow.collectAsState()
        val service by ServiceStateStore.state.collectAsState()
        val running = service.status == ServiceStatus.Running
        val scope = rememberCoroutineScope()

        // Display options: the view model's flows.
        val sortMode by viewModel.sortOptionFlow.collectAsState()
        val singleColumn = viewModel.singleColumnFlow.collectAsState()
        val groupTabs by viewModel.groupTabsFlow.collectAsState()
        val hideUnavailable by viewModel.hideUnavailableFlow.collectAsState()
        val showGlobal by viewModel.showGlobalFlow.collectAsState()
        val selectedName by viewModel.selectedGroupFlow.collectAsState()

        val search: MutableState<String> = remember { mutableStateOf("") }
        var searching by remember { mutableStateOf(false) }
        var menuOpen by remember { mutableStateOf(false) }
        var expanded by remember { mutableStateOf(setOf<String>()) }
        var testingNodes by remember { mutableStateOf(persistentSetOf<String>()) }
        var tunStack by remember { mutableStateOf("") }

        // The TUN stack is not part of the tab state: read it from the core's config when it runs.
        LaunchedEffect(running, service.runningSinceMillis) {
            tunStack = ""
            if (running) {
                val client = runCatching { GlobalContext.get().get<CoreClient>() }.getOrNull() ?: return@LaunchedEffect
                tunStack = SessionHandle(client).fetchConfig().getOrNull()?.tunStack.orEmpty()
            }
        }

        val query = search.value.trim()
        val globalShown = showGlobal || state.mode == "global"
        val shown = state.nodes
            .filter { globalShown || !it.name.equals("GLOBAL", ignoreCase = true) }
            .mapNotNull { group -> shownGroup(group, query, hideUnavailable, sortMode) }

        val onSelect: (String, String) -> Unit = { groupName, nodeName ->
            val selection = viewModel.selectedGroup
            if (selection != null) selection.scope.launch { runSelect(viewModel, selection, groupName, nodeName) }
        }
        val onTestGroup = SettingChangeListener(viewModel, 5)
        val onTestNode: (String) -> Unit = { nodeName ->
            val selection = viewModel.selectedGroup
            if (selection != null && nodeName !in testingNodes) {
                testingNodes = testingNodes.add(nodeName)
                scope.launch {
                    testNode(viewModel, selection, nodeName)
                    testingNodes = testingNodes.remove(nodeName)
                }
            }
        }
        val onModeSelected: (Any?, Any?) -> Unit = { key, value ->
            val selection = viewModel.selectedGroup
            if (selection != null) {
                val patch: Map<String, Any?> =
                    if (key == "stack") mapOf("tun" to mapOf("stack" to value.toString())) else mapOf("mode" to value.toString())
                selection.scope.launch {
                    val result = selection.api.client.patchConfig(patch)
                    result.onSuccess {
                        if (key == "stack") tunStack = value.toString()
                        viewModel.reload()
                    }.onFailure { error ->
                        AppLogger.logWarning("ProxyViewModel", "patchConfig failed", error)
                        viewModel.nodesState.value = viewModel.nodesState.value.copy(error = ErrorFormatter.describe(error))
                    }
                }
            }
        }

        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    Tab.Proxy.key().replaceFirstChar { it.uppercaseChar() },
                    Modifier.weight(1f),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                IconButton(
                    onClick = {
                        searching = !searching
                        if (!searching) search.value = ""
                    },
                    modifier = Modifier.testTag("Proxy.SearchButton"),
                ) { Icon(AppIcons.Search, contentDescription = null) }
                IconButton(onClick = { viewModel.reload() }, modifier = Modifier.testTag("Proxy.RefreshButton"), enabled = running) {
                    Icon(AppIcons.Refresh, contentDescription = null)
                }
                Box {
                    IconButton(onClick = { menuOpen = true }, modifier = Modifier.testTag("Proxy.SettingsButton")) {
                        Icon(AppIcons.More, contentDescription = null)
                    }
                    ProxyMenu.Content(
                        menuOpen, { menuOpen = false }, state.mode, onModeSelected,
                        tunStack, service.mode, running && service.mode != ServiceMode.RootTproxy,
                        groupTabs, SettingChangeListener(viewModel, 0),
                        singleColumn.value, SettingChangeListener(viewModel, 1),
                        hideUnavailable, SettingChangeListener(viewModel, 2),
                        showGlobal, SettingChangeListener(viewModel, 3),
                        sortMode, SettingChangeListener(viewModel, 4),
                        currentComposer, 0,
                    )
                }
            }
            if (searching) {
                ComposeContentLambda(9, search).invoke(null, currentComposer, 0)
            }
            if (state.error.isNotEmpty() && running) {
                Text(
                    state.error,
                    Modifier.fillMaxWidth().clickable { viewModel.clearError() }.padding(horizontal = 16.dp, vertical = 4.dp)
                        .testTag("Proxy.Error"),
                    color = Color(0xFFD32F2F),
                    fontSize = 13.sp,
                    maxLines = 3,
                )
            }

            when {
                !running && service.status != ServiceStatus.Starting ->
                    MessageText.show(ComposeSupport.stringResource(R.string.log_not_connected, currentComposer))
                !running || state.nodes.isEmpty() -> {
                    if (state.error.isEmpty()) {
                        LazyColumn(Modifier.fillMaxSize()) {
                            item { ProxyScreenContent(10).invoke(this, currentComposer, 0) }
                        }
                    }
                }
                shown.isEmpty() -> ComposableSlotLambda(3).invoke(null, currentComposer, 0)
                groupTabs -> {
                    val names = shown.map { it.group.name }
                    val current = shown.firstOrNull { it.group.name == selectedName } ?: shown.first()
                    val tabState = rememberLazyListState()
                    ProxyComposables.ProxyNodeCard(
                        names.toPersistentList(), current.group.name, tabState,
                        SettingChangeListener(viewModel, 6),
                        currentComposer, 0,
                    )
                    LazyColumn(Modifier.fillMaxSize()) {
                        item(key = "header:" + current.group.name) {
                            GroupHeader(current.group, true, current.group.name in state.selectedKeys, onTestGroup, viewModel, null)
                        }
                        item(key = "nodes:" + current.group.name) {
                            NodeGrid(current, singleColumn, testingNodes, onTestNode, onSelect)
                        }
                        item { ProxyScreenContent(9).invoke(null, currentComposer, 0) }
                    }
                }
                else -> {
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(shown, key = { it.group.name }) { entry ->
                            val name = entry.group.name
                            val open = name in expanded || query.isNotEmpty()
                            Column {
                                GroupHeader(entry.group, open, name in state.selectedKeys, onTestGroup, viewModel) {
                                    expanded = if (name in expanded) expanded - name else expanded + name
                                }
                                if (open) NodeGrid(entry, singleColumn, testingNodes, onTestNode, onSelect)
                            }
                        }
                        item { ProxyScreenContent(9).invoke(null, currentComposer, 0) }
                    }
                }
            }
        }
    }

    @Composable
    private fun GroupHeader(
        group: ProxyGroupItem,
        expanded: Boolean,
        testing: Boolean,
        onTest: (String) -> Any?,
        viewModel: ProxyViewModel2,
        onToggle: (() -> Unit)?,
    ) {
        ProxyComposables.ProxyGroupHeader(
            group, expanded, testing,
            { onTest(group.name) },
            { viewModel.unfix(group.name) },
            { onToggle?.invoke() },
            currentComposer, 0,
        )
    }

    @Composable
    private fun NodeGrid(
        entry: ShownGroup,
        singleColumn: State<Boolean>,
        testingNodes: kotlinx.collections.immutable.PersistentSet<String>,
        onTest: (String) -> Unit,
        onSelect: (String, String) -> Unit,
    ) {
        val groupName = entry.group.name
        ProxyComposables.ProxyNodeList(
            entry.names.toPersistentList(), entry.group, singleColumn, testingNodes,
            { name: Any? -> onTest(name.toString()) },
            { name: Any? -> onSelect(groupName, name.toString()) },
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
            currentComposer, 0,
        )
        Spacer(Modifier.height(8.dp))
    }

    /**
     * The group with its members after the search (a group whose name matches keeps every member,
     * otherwise only matching members), hiding failed members (delay <= 0) when asked, sorted by
     * sortMode (index*2 + reversed: 0 default, 1 name, 2 delay, untested/failed last). Null when
     * the search leaves nothing.
     */
    private fun shownGroup(group: ProxyGroupItem, query: String, hideUnavailable: Boolean, sortMode: Int): ShownGroup? {
        var names = group.all
        if (query.isNotEmpty() && !group.name.contains(query, ignoreCase = true)) {
            names = names.filter { it.contains(query, ignoreCase = true) }
            if (names.isEmpty()) return null
        }
        if (hideUnavailable) names = names.filter { (group.delays[it] ?: 1) > 0 }
        val reversed = sortMode % 2 != 0
        names = when ((sortMode / 2).coerceIn(0, 2)) {
            1 -> names.sortedWith(String.CASE_INSENSITIVE_ORDER).let { if (reversed) it.reversed() else it }
            2 -> {
                val (measured, rest) = names.partition { (group.delays[it] ?: 0) > 0 }
                val sorted = measured.sortedBy { group.delays[it] ?: 0 }
                (if (reversed) sorted.reversed() else sorted) + rest
            }
            else -> if (reversed) names.reversed() else names
        }
        return ShownGroup(group, names)
    }

    /**
     * One node's delay test (GET /proxies/{name}/delay); the result (-1 when it failed) is recorded
     * in the session's delay history and shown in every group that lists the node.
     */
    private suspend fun testNode(viewModel: ProxyViewModel2, selection: GroupSelection, nodeName: String) {
        val result = selection.api.probe(nodeName, ProxyViewModel2.DEFAULT_TEST_URL, CoreClient.DEFAULT_TIMEOUT_MS)
        if (!viewModel.isCurrentGroup(selection)) return
        val delay = result.getOrNull() ?: -1
        result.exceptionOrNull()?.let { AppLogger.logWarning("ProxyViewModel", "testDelay failed", it) }
        val now = System.currentTimeMillis()
        selection.history.record(nodeName, delay, now)
        val overrides = mapOf(nodeName to NodeOverride(delay, now))
        viewModel.nodesState.value = viewModel.nodesState.value.copy(
            nodes = viewModel.nodesState.value.nodes.map { ProxyViewModel2.withOverrides(it, overrides) }.toPersistentList(),
        )
    }
}
