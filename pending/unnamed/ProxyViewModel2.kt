/*
 * Keeps proxy screen state as private mutable flows exposed read-only, with sort, layout, group
 * and visibility flags seeded from stored string preferences. Saved node choices are reapplied to
 * a GroupSelection through its api; the group is rechecked as current after every suspension so
 * stale results are dropped. Per-group key reference counts decide which keys are published as
 * selected. Construction launches ViewModelStartCoroutine in the view model's own scope.
 */
package unnamed

class ProxyViewModel2(
    private val manager: SyncTracker? = null,
    private val store: ComposeModifier = DefaultLambdas(19),
    private val settings: PreferenceStore? = null,
    provider: cp1 = pi1.V,
) : yz5() {
    private val nodesState = BackgroundModifiers.stateFlowOf(ProxyNodesState())
    val nodesFlow = ComposableLambdas.readOnly(this.nodesState)

    /**
     * An absent store or a null from parseIntOrNull gives 0.
     */
    private val sortOptionState =
        BackgroundModifiers.stateFlowOf(
            this.settings?.let { StringsUtils.parseIntOrNull(it.getString("proxy_node_sort_option", "0")) } ?: 0,
        )
    val sortOptionFlow = ComposableLambdas.readOnly(this.sortOptionState)

    /**
     * Only the exact string "true" enables this; an absent store gives false.
     */
    private val singleColumnState =
        BackgroundModifiers.stateFlowOf(
            this.settings?.getString("proxy_node_single_column", "false") == "true",
        )
    val singleColumnFlow = ComposableLambdas.readOnly(this.singleColumnState)

    /**
     * Defaults on: only the exact string "false" turns it off.
     */
    private val groupTabsState =
        BackgroundModifiers.stateFlowOf(!(this.settings?.getString("proxy_group_tabs", "true") == "false"))
    val groupTabsFlow = ComposableLambdas.readOnly(this.groupTabsState)

    private val selectedGroupState = BackgroundModifiers.stateFlowOf(this.settings?.getString("proxy_selected_group", "") ?: "")
    val selectedGroupFlow = ComposableLambdas.readOnly(this.selectedGroupState)

    private val groupsState = BackgroundModifiers.stateFlowOf(GroupDefaults.INITIAL)
    val groupsFlow = ComposableLambdas.readOnly(this.groupsState)

    private var selectedGroup: GroupSelection? = null
    private var loadJob: l25? = null
    private val selectionCache = linkedMapOf<String, NodeOverride>()
    private var groupMap: Map<String, ProxyNode> = emptyMap()

    /**
     * Same rule as groupTabsState: anything but "false" keeps it on.
     */
    private val showGlobalState =
        BackgroundModifiers.stateFlowOf(
            !(this.settings?.getString("proxy_show_global_group", "true") == "false"),
        )
    val showGlobalFlow = ComposableLambdas.readOnly(this.showGlobalState)

    private val hideUnavailableState =
        BackgroundModifiers.stateFlowOf(
            this.settings?.getString("proxy_hide_unavailable_nodes", "false") == "true",
        )
    val hideUnavailableFlow = ComposableLambdas.readOnly(this.hideUnavailableState)

    private val mutex = jd3()

    companion object {
        /** Returns [node] with the cached overrides of its members applied. */
        fun withOverrides(
            node: ProxyNode,
            map: LinkedHashMap<String, NodeOverride>,
        ): ProxyNode {
            // With nothing cached, the same node instance is returned.
            if (map.isEmpty()) return node

            // Starts from the node's own overrides; cached entries replace them only for keys in
            // members. Example: members [A, B], overrides {A:1}, map {B:2, C:3} gives {A:1, B:2}.
            val resolved =
                ComposableLambdas
                    .toPersistentMap(node.overrides)
                    .builder()
            for (key in node.members) {
                val nodeOverride = map[key]
                if (nodeOverride != null) {
                    resolved.put(key, nodeOverride.value)
                }
            }
            return node.copy(overrides = resolved.build())
        }
    }

    /**
     * Returns the first node with that name, or null.
     */
    fun findNodeByName(name: String): ProxyNode? = this.nodesState.value.nodes.firstOrNull { it.name == name }

    // True while [group] is the selected group and its id matches the store's current id.
    private fun isCurrentGroup(group: GroupSelection) =
        this.selectedGroup === group && this.store.currentId() == group.id

    private fun launchRestore() {
        // With no selected group the old loadJob is left as it is.
        val group = this@ProxyViewModel2.selectedGroup ?: return

        // The old job gets h(null) before the reference is replaced, so loadJob only ever holds
        // the latest launch.
        this.loadJob?.h(null)
        val targetTab = group
        this.loadJob =
            BackgroundModifiers.launch(
                targetTab.scope,
                null,
                null,
                AppTaskCoroutine(this, targetTab, null, 12),
                3,
            )
    }

    /**
     * Returns true when there is no id or nothing saved, false if the group stops being current or
     * any select fails.
     */
    private suspend fun restoreSelections(
        group: GroupSelection,
        nodes: List<ProxyNode>,
    ): Boolean {
        val desiredSelections = group.id ?: return true
        val desired = this.manager?.savedSelections(desiredSelections) ?: emptyMap()
        if (desired.isEmpty()) return true

        // Works on a copy, published once at the end.
        val updated = ListUtils.mutableCopy(nodes)
        var ok = true
        for ((index, node) in nodes.withIndex()) {
            // Rechecked before each node and after each suspending select; returning early skips
            // the final publish.
            if (!isCurrentGroup(group)) return false
            if (!node.isSelectable) continue
            val desiredName = desired[node.name] ?: continue
            if (!node.members.contains(desiredName)) continue
            // Selectors compare against selectedName, other nodes against pinnedName.
            val current = if (node.isSelector) node.selectedName else node.pinnedName
            if (desiredName == current) continue

            val result = group.api.select(node.name, desiredName)
            if (!isCurrentGroup(group)) return false
            val error = result.exceptionOrNull()
            if (error == null) {
                updated[index] =
                    if (node.isSelector) {
                        node.copy(selectedName = desiredName)
                    } else {
                        // Non-selector nodes also get the choice pinned.
                        node.copy(selectedName = desiredName, pinnedName = desiredName)
                    }
                continue
            }
            // A failure does not stop the loop; each error overwrites the previous one, so the
            // last wins.
            ok = false
            AppLogger.w("ProxyViewModel", "restoreSelections failed", error)
            this.nodesState.value = this.nodesState.value.copy(error = ErrorMapper.map(error))
        }

        // Copies the current value, keeping errors set during the loop.
        this.nodesState.value = this.nodesState.value.copy(nodes = ComposableLambdas.toPersistentList(updated))
        return ok
    }

    private fun updateSelectionCounts(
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

        this.nodesState.value = this.nodesState.value.copy(selectedKeys = ComposableLambdas.toPersistentSet(group.keyCounts.keys))
    }

    init {
        BackgroundModifiers.launch(
            ModifierUtils.scopeOf(this),
            null,
            null,
            ViewModelStartCoroutine(provider, this, null, 28),
            3,
        )
    }
}
