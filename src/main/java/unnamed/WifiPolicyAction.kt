/*
 * What the Wi-Fi policy does while the device is on one of the listed networks: stop the proxy
 * (Stop, restarted when leaving) or switch the core to direct mode (Direct, restored when
 * leaving). value is what "wifi_policy_action" and "wifi_policy_matched_action" store.
 */
package unnamed

enum class WifiPolicyAction(@JvmField val value: String) {
    Stop("stop"),
    Direct("direct");

    companion object {
        /** Unknown or empty values mean Stop. */
        @JvmStatic
        fun fromValue(value: String?): WifiPolicyAction =
            entries.firstOrNull { it.value.equals(value?.trim(), ignoreCase = true) } ?: Stop
    }
}
