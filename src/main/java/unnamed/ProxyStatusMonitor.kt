/*
 * Watches, while the UI runs, a proxy core that runs outside this process's control: in a root
 * mode the core is a root process that can die without the root service noticing (the service may
 * even be gone after process death). Every few seconds a Running root state is checked against
 * the stored pid; a dead core turns the state into Error and clears the running flag, so the UI
 * and a later start do not trust it. VPN-mode cores are children of the TUN service, which
 * watches them itself.
 */
package unnamed

import android.content.Context
import com.calnolio.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ProxyStatusMonitor(private val context: Context) {

    suspend fun poll(intervalMs: Long = 5_000L) {
        while (currentCoroutineContext().isActive) {
            delay(intervalMs)
            val state = ServiceStateStore.state.value
            if (state.status != ServiceStatus.Running || state.mode == ServiceMode.Vpn) continue
            val prefs = PreferenceStore(context)
            val pid = prefs.getString("root_mihomo_pid", "").toIntOrNull() ?: continue
            val alive = withContext(Dispatchers.IO) { RootShell.checkRootProcess(pid) }
            // null is an inconclusive check (su timed out): only a definite "gone" counts.
            if (alive == false && ServiceStateStore.state.value == state) {
                AppLogger.write(LogLevel.Warning, TAG, "Root core (pid $pid) is gone", null)
                prefs.putString("service_was_running", "false")
                ProxyStatusBus.emit(
                    ProxyStatusEvent(
                        StatusKind.Error,
                        errorMessage = context.getString(R.string.error_start_failed),
                        mode = state.mode,
                    ),
                )
            }
        }
    }

    private companion object {
        const val TAG = "ProxyStatusMonitor"
    }
}
