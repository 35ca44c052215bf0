/*
 * Each start method suspends while it collects a flow into a collector tagged with a fixed integer
 * and the target; startTeardown hands each service state to the core client's connection manager.
 */
package unnamed

import kotlinx.coroutines.flow.combine

class RootServiceStartup {

    suspend fun startTeardown(target: CoreClient) {
        // Collects the shared service state, not an events flow like the other methods: the
        // client's connection manager follows the running core's controller address.
        ServiceStateStore.state.collect(ProxyStatusCollector(2, target.manager))
    }

    suspend fun startProxy(target: EventTarget) {
        target.events.flow.collect(TargetCollector(3, target))
    }

    suspend fun startHandle(target: EventTarget) {
        target.events.flow.collect(TargetCollector(5, target))
    }

    suspend fun startImport(target: ImportViewModel) {
        // The cast throws ClassCastException if the repository is not an ImportRepository.
        val repository = target.repository as ImportRepository
        // Combine emits only after both states have emitted once, then on every change to either.
        combine(repository.primaryState, repository.secondaryState, ::Pair).collect(StateCollector(15, target))
    }

    suspend fun startCleanup(target: EventTarget) {
        target.events.flow.collect(TargetCollector(6, target))
    }
}
