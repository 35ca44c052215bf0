/*
 * Two background runs DispatchingProducer launches, chosen by kind:
 * - 18 (Operation's bulk run, DispatchingProducer 9): applies the operation's target to each item in
 *   turn, publishing Progress(done, total, item) as the state's pendingTask; at the end the progress
 *   is cleared (with the error text of a failure) and the operation finished. A cancel
 *   (RulesPresentCheck 14) clears the progress itself.
 * - 19 (test every group's members, DispatchingProducer 10): probes the delay of each member once
 *   (concurrently), records the results in the session's history and the groups that list them
 *   (-1 for a failed probe), then releases the group keys it counted and clears the busy flag.
 *   Results for a session that is no longer current are dropped.
 */
package unnamed

import com.calnolio.android.R
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class SuspendBlock2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** Kind 18: the items, the operation and its target. */
    constructor(items: List<*>, operation: Operation, target: OperationTarget, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, items, operation, target, null)

    /** Kind 19: the session, the members to probe, the view model and the group names counted as busy. */
    constructor(
        group: GroupSelection,
        members: Collection<*>,
        viewModel: ProxyViewModel2,
        groupNames: List<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, group, members, viewModel, groupNames)

    private val block: suspend CoroutineScope.() -> Unit = {
        when (kind) {
            18 -> runOperation(first as List<*>, second as Operation, third as OperationTarget)
            19 -> @Suppress("UNCHECKED_CAST") testMembers(
                first as GroupSelection,
                second as Collection<String>,
                third as ProxyViewModel2,
                fourth as List<String>,
            )
            else -> throw IllegalArgumentException("SuspendBlock2 kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)

    private suspend fun runOperation(items: List<*>, operation: Operation, target: OperationTarget) {
        val total = items.size
        try {
            for ((index, item) in items.withIndex()) {
                operation.state.update { it.copy(pendingTask = Progress(index, total, item?.toString())) }
                target.apply(item)
            }
            operation.state.update { it.copy(pendingTask = null, error = null) }
            ToastHelper.show(R.string.operation_success)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            operation.state.update { it.copy(pendingTask = null, error = ErrorFormatter.describe(e)) }
            ToastHelper.show(ErrorFormatter.describe(e), false)
        }
        operation.job = null
        operation.finish()
    }

    private suspend fun testMembers(group: GroupSelection, members: Collection<String>, viewModel: ProxyViewModel2, groupNames: List<String>) {
        try {
            val now = System.currentTimeMillis()
            val delays = coroutineScope {
                members.map { name ->
                    async {
                        name to group.api.probe(name, ProxyViewModel2.DEFAULT_TEST_URL, CoreClient.DEFAULT_TIMEOUT_MS).getOrDefault(-1)
                    }
                }.awaitAll()
            }
            if (!viewModel.isCurrentGroup(group)) return
            for ((name, delay) in delays) group.history.record(name, delay, now)
            val overrides = delays.associate { (name, delay) -> name to NodeOverride(delay, now) }
            viewModel.nodesState.update { state ->
                state.copy(nodes = state.nodes.map { ProxyViewModel2.withOverrides(it, overrides) }.toPersistentList())
            }
        } finally {
            viewModel.updateSelectionCounts(group, groupNames, false)
            viewModel.nodesState.update { it.copy(busy = false) }
        }
    }
}
