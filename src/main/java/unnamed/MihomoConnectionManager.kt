/*
 * The app's connection to the running core's external controller. It follows ServiceStateStore:
 * while the proxy service is Running it points at 127.0.0.1:<port> with the service's secret
 * (endpoint), otherwise it has none. client is the core client's ktor client (TextBuffer's
 * constructor: OkHttp engine, WebSockets, HttpTimeout) that sends the secret as a bearer token on
 * every request, REST and WebSocket; it is derived again when the endpoint changes. The core client
 * counts the open WebSocket channels (TextBuffer.adjustActiveCount; runReconnect keeps it
 * balanced).
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MihomoConnectionManager {
    /** Where the controller listens: http base URL, ws base URL and secret. */
    data class Endpoint(val httpBase: String, val wsBase: String, val secret: String)

    private val endpointState = MutableStateFlow<Endpoint?>(null)
    val endpoint: StateFlow<Endpoint?> = endpointState.asStateFlow()

    /**
     * The core client: its HttpClient (OkHttp engine, WebSockets, HttpTimeout) is
     * the base of every endpoint's client, and it counts the open WebSocket channels.
     */
    private val core = TextBuffer(this)

    @Volatile
    private var currentClient: HttpClient = buildClient(null)

    /** The client for the current endpoint (a client without credentials when there is none). */
    val client: HttpClient
        get() = currentClient

    /**
     * Follows the service state: Running with a port gives an endpoint, anything else none.
     * Returns true when the endpoint changed.
     */
    @Synchronized
    fun onServiceState(state: ProxyServiceState): Boolean {
        val port = state.port
        val next = if (state.status == ServiceStatus.Running && port != null && port > 0) {
            Endpoint("http://127.0.0.1:$port", "ws://127.0.0.1:$port", state.secret.orEmpty())
        } else {
            null
        }
        if (next == endpointState.value) return false
        val old = currentClient
        currentClient = buildClient(next)
        endpointState.value = next
        old.close()
        return true
    }

    fun changeConnectionCount(delta: Int) {
        core.adjustActiveCount(delta)
    }

    /** The core client's HttpClient, with the endpoint's secret as the bearer token of every request. */
    private fun buildClient(endpoint: Endpoint?): HttpClient = (core.lineStartsAlt as HttpClient).config {
        if (endpoint != null && endpoint.secret.isNotEmpty()) {
            defaultRequest { header("Authorization", "Bearer ${endpoint.secret}") }
        }
    }
}
