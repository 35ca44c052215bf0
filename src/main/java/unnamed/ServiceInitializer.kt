/*
 * The lazy values of the Wi-Fi policy monitor: kind 0 its preference store, kind 1 the
 * ConnectivityManager (null when the system has none).
 */
package unnamed

import android.net.ConnectivityManager
import com.calnolio.android.service.WifiPolicyMonitorService

class ServiceInitializer(private val service: WifiPolicyMonitorService, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> PreferenceStore(service)
        else -> service.getSystemService(ConnectivityManager::class.java)
    }
}
