/*
 * Whether this device can run the Wi-Fi policy: the monitor reads the SSID from the network
 * callback's capabilities, which needs NetworkCallback(FLAG_INCLUDE_LOCATION_INFO), Android 12+.
 */
package unnamed

import android.content.Context
import android.os.Build

object NetworkPolicies {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun isSupported(context: Context): Boolean = Build.VERSION.SDK_INT >= 31
}
