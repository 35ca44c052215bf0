/*
 * One Wi-Fi policy evaluation, after delayMs (network callbacks come in bursts; a newer schedule
 * cancels this one). With the policy off, a recorded match is undone and the monitor stops. With
 * it on, entering a listed network applies the action (Stop: stop the proxy and remember to
 * restart it; Direct: restart the core in direct mode), and leaving it restores the earlier state
 * through restoreMatchedPolicy.
 */
package unnamed

import android.app.Service
import com.calnolio.android.R
import com.calnolio.android.service.WifiPolicyMonitorService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedLaunchBlock(
    private val delayMs: Long,
    private val service: WifiPolicyMonitorService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private suspend fun run() {
        if (delayMs > 0) delay(delayMs)
        val prefs = service.getPreferences()
        if (prefs.getString("wifi_policy_enabled", "false") != "true") {
            service.restoreMatchedPolicy()
            AppLogger.write(LogLevel.Info, TAG, "Wi-Fi policy off, monitor stopping", null)
            withContext(Dispatchers.Main) {
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                service.stopSelf()
            }
            return
        }
        val ssid = service.lastWifiSnapshot?.ssid
        val listed = prefs.getStringSet("wifi_policy_ssids").mapNotNull { WifiSnapshot.normalizeSsid(it) }.toSet()
        val matched = ssid != null && ssid in listed
        val wasMatched = prefs.getString("wifi_policy_matched", "false") == "true"
        if (matched && !wasMatched) {
            val action = WifiPolicyAction.fromValue(prefs.getString("wifi_policy_action", ""))
            prefs.putString("wifi_policy_matched", "true")
            prefs.putString("wifi_policy_matched_action", action.value)
            AppLogger.write(LogLevel.Info, TAG, "Entered listed Wi-Fi, action=${action.value}", null)
            when (action) {
                WifiPolicyAction.Stop -> if (WifiPolicyMonitorService.isServiceActive()) {
                    // Leaving the network starts the proxy again (onPolicyModeChanged, Stop).
                    prefs.putString("wifi_policy_pending_restart", "true")
                    ProxyServiceController.stopService(service.controller.value as ProxyServiceController)
                    service.showNotification(R.string.wifi_policy_action_stop_summary)
                }
                WifiPolicyAction.Direct -> {
                    prefs.putString("wifi_policy_runtime_mode", "direct")
                    if (WifiPolicyMonitorService.isServiceActive() &&
                        service.requestRestart(R.string.wifi_policy_action_direct_summary, "direct")
                    ) {
                        service.showNotification(R.string.wifi_policy_action_direct_summary)
                    }
                }
            }
        } else if (!matched && wasMatched) {
            AppLogger.write(LogLevel.Info, TAG, "Left listed Wi-Fi", null)
            service.restoreMatchedPolicy()
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private companion object {
        const val TAG = "WifiPolicyMonitor"
    }
}
