/*
 * One snapshot of the proxy service, as ServiceStateStore publishes it: its status, the mode it
 * runs (or last ran) in, the error text of an Error state, and, while Running, where the core's
 * controller listens (configPath, secret, port) and since when.
 */
package unnamed

data class ProxyServiceState(
    @JvmField val status: ServiceStatus = ServiceStatus.Stopped,
    @JvmField val mode: ServiceMode = ServiceMode.Vpn,
    @JvmField val errorMessage: String? = null,
    @JvmField val configPath: String? = null,
    @JvmField val secret: String? = null,
    @JvmField val port: Int? = null,
    @JvmField val runningSinceMillis: Long? = null,
)
