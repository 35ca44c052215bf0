/*
 * The Wi-Fi network the device is on, as the Wi-Fi policy monitor last saw it: the network and its
 * SSID without quotes (null when the SSID is hidden or not readable, e.g. without the location
 * permission).
 */
package unnamed

import android.net.Network

class WifiSnapshot(@JvmField val network: Network, @JvmField val ssid: String?) {
    companion object {
        /** Strips the quotes Android puts around SSIDs; the placeholder for unknown SSIDs gives null. */
        @JvmStatic
        fun normalizeSsid(raw: String?): String? {
            if (raw == null) return null
            var ssid = raw.trim()
            if (ssid.length >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length - 1)
            }
            if (ssid.isEmpty() || ssid == "<unknown ssid>" || ssid == "0x") return null
            return ssid
        }
    }
}
