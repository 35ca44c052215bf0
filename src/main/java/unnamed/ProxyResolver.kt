/*
 * Picks the HTTP proxy a subscription or remote-override download goes through, by the entry's
 * update proxy mode (ImportCallbacks): Direct -> none (null); System -> the system's HTTP proxy for
 * the URL (BridgeCoroutine kind 28: ProxySelector, HTTP entries only, on the IO dispatcher); Proxy
 * -> the running core's mixed port on 127.0.0.1 (the user's setting, else 7890), or none while the
 * core is not running. The result is a proxy URL such as "http://127.0.0.1:7890".
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProxyResolver(private val settings: SettingsStore) {

    suspend fun resolve(mode: ImportCallbacks, url: String): String? = when (mode) {
        ImportCallbacks.Direct -> null
        ImportCallbacks.System -> systemProxy(url)
        ImportCallbacks.Proxy -> coreProxy()
    }

    /** The proxy of the app's own requests (the update check): the core's, else none. */
    fun resolve(): String? = coreProxy()

    /** The system's HTTP proxy for [url], null when there is none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun systemProxy(url: String): String? =
        withContext(Dispatchers.IO, BridgeCoroutine(this, url, null, 28) as suspend CoroutineScope.() -> String?)

    /** The core's mixed port while it runs. */
    fun coreProxy(): String? {
        if (ServiceStateStore.state.value.status != ServiceStatus.Running) return null
        val port = settings.state.value.mixedPort ?: 7890
        return "http://127.0.0.1:$port"
    }
}
