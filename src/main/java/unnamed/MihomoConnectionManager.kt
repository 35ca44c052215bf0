/*
 * The app's connection to the running core's external controller. It follows ServiceStateStore:
 * while the proxy service is Running it points at 127.0.0.1:<port> with the service's secret
 * (endpoint), otherwise it has none. client is a ktor client (OkHttp engine, WebSockets) that
 * sends the secret as a bearer token on every request, REST and WebSocket; it is rebuilt when the
 * endpoint changes. connectionCount counts the open WebSocket channels (runReconnect keeps it
 * balanced).
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.header
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MihomoConnectionManager {
    /** Where the controller listens: http base URL, ws base URL and secret. */
    data class Endpoint(val httpBase: String, val wsBase: String, val secret: String)

    private val endpointState = MutableStateFlow<Endpoint?>(null)
    val endpoint: StateFlow<Endpoint?> = endpointState.asStateFlow()

    private val connections = MutableStateFlow(0)
    val connectionCount: StateFlow<Int> = connections.asStateFlow()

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
        connections.update { (it + delta).coerceAtLeast(0) }
    }

    private fun buildClient(endpoint: Endpoint?): HttpClient = HttpClient(OkHttp) {
        expectSuccess = false
        install(WebSockets)
        install(HttpTimeout) {
            connectTimeoutMillis = 5_000
            // Delay tests may take their own timeout plus the round trip.
            requestTimeoutMillis = 60_000
        }
        if (endpoint != null && endpoint.secret.isNotEmpty()) {
            defaultRequest { header("Authorization", "Bearer ${endpoint.secret}") }
        }
    }
}
