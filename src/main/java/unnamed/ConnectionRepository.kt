/*
 * The connections page: the core's live connection list from the /connections WebSocket
 * (mihomo's {downloadTotal, uploadTotal, connections: [...]}; null until the first message or
 * while no core runs), and closing one connection or all of them through the REST API.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.JsonObject

class ConnectionRepository(private val client: CoreClient, scope: CoroutineScope) {
    /** The latest snapshot; the stream runs while someone collects (5 s grace). */
    val connections: StateFlow<JsonObject?> =
        client.connections().stateIn(scope, SharingStarted.WhileSubscribed(5_000), null)

    suspend fun close(id: String): Result<Unit> = client.closeConnection(id)

    suspend fun closeAll(): Result<Unit> = client.closeAllConnections()
}
