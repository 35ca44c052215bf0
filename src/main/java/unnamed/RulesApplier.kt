/*
 * Brings the tether hijack rules of root TUN mode in line with the settings: with tethering
 * enabled and a hijacking mode they are (re)applied on the given interfaces, otherwise removed.
 * ifaces parses the comma-separated root_tether_ifaces preference.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object RulesApplier {
    private const val TAG = "RootTetherHijacker"

    /** "wlan1, wlan2,,wlan1" -> [wlan1, wlan2]. */
    @JvmStatic
    fun ifaces(value: String): List<String> =
        value.split(',').map { it.trim() }.filter { it.isNotEmpty() }.distinct()

    /** True when the rules now match the request (applied, or removed). */
    suspend fun syncTether(device: DeviceTethering, ifaces: List<String>, enabled: Boolean): Boolean =
        withContext(Dispatchers.IO) { TetherRules.lock.withLock {
            if (enabled && device != DeviceTethering.Bypass && ifaces.isNotEmpty()) {
                AppLogger.write(LogLevel.Info, TAG, "Applying tether rules on $ifaces", null)
                val code = TetherRules.apply(ifaces)
                if (code != 0) AppLogger.write(LogLevel.Warning, TAG, "tether rules apply finished code=$code", null)
                code == 0
            } else {
                val code = TetherRules.teardown()
                if (code != 0) AppLogger.write(LogLevel.Warning, TAG, "tether rules teardown finished code=$code", null)
                code == 0
            }
        } }
}
