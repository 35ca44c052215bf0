/*
 * One report from a proxy service (the TUN service or the root service). mode null means "the mode
 * of the current state". A Running event carries where the core's controller is reachable:
 * the config it was started with, its secret and port, and the wall-clock start time.
 */
package unnamed

data class ProxyStatusEvent(
    val statusKind: StatusKind,
    val errorMessage: String? = null,
    val mode: ServiceMode? = null,
    val configPath: String? = null,
    val secret: String? = null,
    val runningSinceMillis: Long? = null,
    val port: Int? = null,
)
