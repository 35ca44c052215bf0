/*
 * Keeps the TPROXY chains' RETURN rules for local and broadcast destinations in step with the
 * device's addresses (LocalRouteSyncTask mode 1). sync runs one pass in the background (a newer
 * pass replaces a pending one); stop cancels it. Later network changes are followed by
 * RootDnsCoordinator, which runs the same task as its link-address validator.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

class RouteManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var job: Job? = null

    @Synchronized
    fun sync(ipv6: Boolean) {
        job?.cancel()
        job = scope.launch {
            val ok = runInterruptible { LocalRouteSyncTask(1, ipv6).invoke() } as Boolean
            if (!ok) {
                AppLogger.write(LogLevel.Warning, "RouteManager", "Local destination sync failed", null)
            }
        }
    }

    @Synchronized
    fun stop() {
        job?.cancel()
        job = null
    }
}
