/*
 * The background run SettingChangeListener 5 launches on the session's scope (kind 11): one group's
 * delay test (GET /group/{group}/delay). The group is counted as pending in the view model's
 * selectedKeys while it runs (so the tab shows it testing and a repeat tap starts nothing); every
 * measured member is recorded in the session's delay history and shown in the groups that list it
 * (-1 for members that failed). Results for a session that is no longer current are dropped.
 */
package unnamed

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SuspendBlock(
    private val viewModel: ProxyViewModel2,
    private val group: String,
    private val session: GroupSelection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = { testGroup() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)

    private suspend fun testGroup() {
        val keys = listOf(group)
        viewModel.updateSelectionCounts(session, keys, true)
        try {
            val members = viewModel.findNodeByName(group)?.all.orEmpty()
            val result = session.api.testGroupDelay(group, ProxyViewModel2.DEFAULT_TEST_URL, CoreClient.DEFAULT_TIMEOUT_MS)
            if (!viewModel.isCurrentGroup(session)) return
            result.onSuccess { delays ->
                val now = System.currentTimeMillis()
                val measured = members.associateWith { delays[it] ?: -1 } + delays
                for ((name, delay) in measured) session.history.record(name, delay, now)
                val overrides = LinkedHashMap(measured.mapValues { NodeOverride(it.value, now) })
                viewModel.nodesState.value = viewModel.nodesState.value.copy(
                    nodes = viewModel.nodesState.value.nodes.map { ProxyViewModel2.withOverrides(it, overrides) }.toPersistentList(),
                )
            }.onFailure { error ->
                AppLogger.logWarning("ProxyViewModel", "testGroupDelay failed", error)
                viewModel.nodesState.value = viewModel.nodesState.value.copy(error = ErrorFormatter.describe(error))
            }
        } finally {
            viewModel.updateSelectionCounts(session, keys, false)
        }
    }
}
