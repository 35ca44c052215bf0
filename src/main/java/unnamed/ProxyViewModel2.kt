/*
 * Keeps proxy screen state as private mutable flows exposed read-only, with sort, layout, group
 * and visibility flags seeded from stored string preferences. Saved node choices are reapplied to
 * a GroupSelection through its api; the group is rechecked as current after every suspension so
 * stale results are dropped. Per-group key reference counts decide which keys are published as
 * selected. Construction launches ViewModelStartCoroutine in the view model's own scope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.collections.immutable.toPersistentSet

class ProxyViewModel2(
    private val manager: SyncTracker? = null,
    val store: () -> String? = { activeProfileId() },
    @JvmField internal val settings: PreferenceStore? = null,
    provider: CoreClient? = coreClientOrNull(),
) : ViewModel() {
    @JvmField
    internal val nodesState = MutableStateFlow(ProxyNodesState())
    val nodesFlow = this.nodesState.asStateFlow()

    /**
     * An absent store or a null from parseIntOrNull gives 0.
     */
    @JvmField
    internal val sortOptionState =
        MutableStateFlow(
            this.settings?.let { it.getString("proxy_node_sort_option", "0")?.toIntOrNull() } ?: 0,
        )
    val sortOptionFlow = this.sortOptionState.asStateFlow()

    /**
     * Only the exact string "true" enables this; an absent store gives false.
     */
    @JvmField
    internal val singleColumnState =
        MutableStateFlow(
            this.settings?.getString("proxy_node_single_column", "false") == "true",
        )
    val singleColumnFlow = this.singleColumnState.asStateFlow()

    /**
     * Defaults on: only the exact string "false" turns it off.
     */
    @JvmField
    internal val groupTabsState =
        MutableStateFlow(!(this.settings?.getString("proxy_group_tabs", "true") == "false"))
    val groupTabsFlow = this.groupTabsState.asStateFlow()

    @JvmField
    internal val selectedGroupState = MutableStateFlow(this.settings?.getString("proxy_selected_group", "") ?: "")
    val selectedGroupFlow = this.selectedGroupState.asStateFlow()

    private val groupsState = MutableStateFlow<List<String>>(emptyList())
    val groupsFlow = this.groupsState.asStateFlow()

    @JvmField
    internal var selectedGroup: GroupSelection? = null
    @JvmField
    internal var loadJob: Job? = null
    internal val selectionCache = linkedMapOf<String, Pair<Int, Int>>()
    @JvmField
    internal var groupMap: Map<String, String> = emptyMap()

    /**
     * Same rule as groupTabsState: anything but "false" keeps it on.
     */
    @JvmField
    internal val showGlobalState =
        MutableStateFlow(
            !(this.settings?.getString("proxy_show_global_group", "true") == "false"),
        )
    val showGlobalFlow = this.showGlobalState.asStateFlow()

    @JvmField
    internal val hideUnavailableState =
        MutableStateFlow(
            this.settings?.getString("proxy_hide_unavailable_nodes", "false") == "true",
        )
    val hideUnavailableFlow = this.hideUnavailableState.asStateFlow()

    internal val selectMutex = Mutex()

    companion object {
        /** Returns [node] with the cached overrides of its members applied. */
        fun withOverrides(
            node: ProxyGroupItem,
            map: Map<String, NodeOverride>,
        ): ProxyGroupItem {
            // With nothing cached, the same node instance is returned.
            if (map.isEmpty()) return node

            // Starts from the node's own overrides; cached entries replace them only for keys in
            // members. Example: members [A, B], overrides {A:1}, map {B:2, C:3} gives {A:1, B:2}.
            val resolved =
                node.delays
                    .toPersistentMap()
                    .builder()
            for (key in node.all) {
                val nodeOverride = map[key]
                if (nodeOverride != null) {
                    resolved.put(key, nodeOverride.value)
                }
            }
            return node.copy(delays = resolved.build())
        }

        /** The probe URL of a delay test when the caller names none. */
        const val DEFAULT_TEST_URL = "https://www.gstatic.com/generate_204"

        /** The active profile's id from the app's ProfileStore (null without Koin or a profile). */
        private fun activeProfileId(): String? =
            runCatching { GlobalContext.get().get<ProfileStore>().activeProfileId() }.getOrNull()

        /** The app's one CoreClient from Koin, or null where Koin is not started. */
        private fun coreClientOrNull(): CoreClient? = runCatching { GlobalContext.get().get<CoreClient>() }.getOrNull()
    }

    /** Clears the reported error once it has been shown (BridgeTaskContinuation 9's toast). */
    fun clearError() {
        this.nodesState.value = this.nodesState.value.copy(error = "")
    }

    /**
     * Returns the first node with that name, or null.
     */
    fun findNodeByName(name: String): ProxyGroupItem? = this.nodesState.value.nodes.firstOrNull { it.name == name }

    // True while [group] is the selected group and its id matches the store's current id.
    fun isCurrentGroup(group: GroupSelection) =
        this.selectedGroup === group && this.store() == group.id

    private fun launchRestore() {
        // With no selected group the old loadJob is left as it is.
        val group = this@ProxyViewModel2.selectedGroup ?: return

        // The old job is cancelled before the reference is replaced, so loadJob only ever holds
        // the latest launch.
        this.loadJob?.cancel(null)
        val targetTab = group
        this.loadJob =
            targetTab.scope.launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                { LoadProxiesCoroutine(targetTab, this@ProxyViewModel2)(this) },
            )
    }

    /**
     * Returns true when there is no id or nothing saved, false if the group stops being current or
     * any select fails.
     */
    internal suspend fun restoreSelections(
        group: GroupSelection,
        nodes: List<ProxyGroupItem>,
    ): Boolean {
        val desiredSelections = group.id ?: return true
        val desired = this.manager?.savedSelections(desiredSelections) ?: emptyMap()
        if (desired.isEmpty()) return true

        // Works on a copy, published once at the end.
        val updated = nodes.toMutableList()
        var ok = true
        for ((index, node) in nodes.withIndex()) {
            // Rechecked before each node and after each suspending select; returning early skips
            // the final publish.
            if (!isCurrentGroup(group)) return false
            if (!node.isSelectable) continue
            val desiredName = desired[node.name] ?: continue
            if (!node.all.contains(desiredName)) continue
            // Selectors compare against now (the current member), other groups against fixed (the pinned one).
            val current = if (node.isSelector) node.now else node.fixed
            if (desiredName == current) continue

            val result = group.api.select(node.name, desiredName)
            if (!isCurrentGroup(group)) return false
            val error = result.exceptionOrNull()
            if (error == null) {
                updated[index] =
                    if (node.isSelector) {
                        node.copy(now = desiredName)
                    } else {
                        // Non-selector nodes also get the choice pinned.
                        node.copy(now = desiredName, fixed = desiredName)
                    }
                continue
            }
            // A failure does not stop the loop; each error overwrites the previous one, so the
            // last wins.
            ok = false
            AppLogger.logWarning("ProxyViewModel", "restoreSelections failed", error)
            this.nodesState.value = this.nodesState.value.copy(error = ErrorFormatter.describe(error))
        }

        // Copies the current value, keeping errors set during the loop.
        this.nodesState.value = this.nodesState.value.copy(nodes = updated.toPersistentList())
        return ok
    }

    /** Loads the current group again (e.g. when the tab is shown with no items). */
    fun reload() = launchRestore()

    /** The saved-selection store runSelect writes a successful choice to (null without one). */
    internal val selectionStore: SyncTracker? get() = this.manager

    /** Drops the pinned member of a url-test/fallback group (DELETE /proxies/{group}), then reloads. */
    fun unfix(groupName: String) {
        val group = this.selectedGroup ?: return
        group.scope.launch {
            val result = group.api.unfix(groupName)
            if (!isCurrentGroup(group)) return@launch
            result.onSuccess {
                this@ProxyViewModel2.nodesState.value = this@ProxyViewModel2.nodesState.value.copy(
                    nodes = this@ProxyViewModel2.nodesState.value.nodes
                        .map { if (it.name == groupName) it.copy(fixed = "") else it }
                        .toPersistentList(),
                )
                launchRestore()
            }.onFailure { error ->
                AppLogger.logWarning("ProxyViewModel", "unfix failed", error)
                this@ProxyViewModel2.nodesState.value = this@ProxyViewModel2.nodesState.value.copy(error = ErrorFormatter.describe(error))
            }
        }
    }

    /**
     * Follows the service state: while a core runs, the tab gets a GroupSelection for the active
     * profile over the app's CoreClient and loads it; a new run or profile replaces it, and a
     * stopped core clears the tab.
     */
    private suspend fun observeSession(client: CoreClient?) {
        if (client == null) return
        // Running alone is not enough: the client reaches the core once TargetRegistry has set its endpoint.
        combine(ServiceStateStore.state, GlobalContext.get().get<TargetRegistry>().activeTarget) { state, target ->
            if (state.status == ServiceStatus.Running && target != null) state.runningSinceMillis to store() else null
        }
            .distinctUntilChanged()
            .collect { key ->
                this.loadJob?.cancel(null)
                if (key == null) {
                    this.selectedGroup = null
                    this.nodesState.value = ProxyNodesState()
                } else {
                    this.selectedGroup = GroupSelection(key.second, SessionHandle(client), viewModelScope)
                    launchRestore()
                }
            }
    }

    fun updateSelectionCounts(
        group: GroupSelection,
        list: List<String>,
        increment: Boolean,
    ) {
        // Updates for a group that is no longer current are ignored.
        if (!isCurrentGroup(group)) return

        for (key in list) {
            // A missing key counts as 0. Example: count 1 and decrement gives 0, so the key is
            // removed; decrementing a missing key gives -1 and only removes nothing.
            val next = (group.keyCounts[key] ?: 0) + if (increment) 1 else -1
            if (next > 0) {
                group.keyCounts[key] = next
            } else {
                group.keyCounts.remove(key)
            }
        }

        this.nodesState.value = this.nodesState.value.copy(selectedKeys = group.keyCounts.keys.toPersistentSet())
    }

    init {
        viewModelScope.launch(
            EmptyCoroutineContext,
            CoroutineStart.DEFAULT,
            { observeSession(provider) },
        )
    }
}
