/*
 * Which core the app's background work talks to: activeTarget is the core client while a proxy
 * core runs (its endpoint is set) and null otherwise. The registry keeps the client following the
 * service state for the whole process, so alarms (auto delay tests) and the traffic notification
 * reach the core even when no activity is open.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TargetRegistry(private val client: CoreClient, scope: CoroutineScope) {

    val activeTarget: StateFlow<CoreClient?> = client.manager.endpoint
        .map { endpoint -> if (endpoint != null) client else null }
        .stateIn(scope, SharingStarted.Eagerly, if (client.isConnected) client else null)

    init {
        // A failed update is logged and the collection goes on (ProxyStatusCollector variant 2).
        scope.launch { ServiceStateStore.state.collect(ProxyStatusCollector(2, client.manager)) }
    }
}
