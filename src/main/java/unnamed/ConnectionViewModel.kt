/*
 * The connections page's view model. connection is the CoreClient of the running core
 * (StateUpdateAction kind 8 swaps it, cancelling intervalJob and eventJob); intervalJob polls
 * GET /connections (ConnectionAction), eventJob follows the /connections WebSocket while
 * listening is on. uiState carries ConnectionUiState.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

class ConnectionViewModel : ViewModel() {
    @JvmField val uiState = MutableStateFlow(ConnectionUiState())
    @JvmField var connection: CoreClient? = null
    @JvmField var intervalJob: Job? = null
    @JvmField var eventJob: Job? = null
    /** Whether the page wants the live event stream. */
    @JvmField var listening: Boolean = false

    /** Polls the connection list every second while client stays the current connection. */
    suspend fun pollConnections(client: CoreClient) {
        while (connection === client) {
            client.fetchConnections().onSuccess { apply(client, it) }
            delay(1_000L)
        }
    }

    /** (Re)starts the /connections WebSocket stream for the current connection. */
    fun startEventStream() {
        listening = true
        eventJob?.cancel()
        val client = connection ?: return
        eventJob = viewModelScope.launch {
            client.connections().collect { apply(client, it) }
        }
    }

    fun stopEventStream() {
        listening = false
        eventJob?.cancel()
        eventJob = null
    }

    private fun apply(client: CoreClient, json: JsonObject) {
        if (connection !== client) return
        val list = (json["connections"] as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()
        val up = (json["uploadTotal"] as? JsonPrimitive)?.longOrNull ?: 0L
        val down = (json["downloadTotal"] as? JsonPrimitive)?.longOrNull ?: 0L
        uiState.update { it.copy(connections = list, uploadTotal = up, downloadTotal = down) }
    }
}
