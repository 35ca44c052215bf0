/*
 * The way the proxy service runs: through Android's VpnService (Vpn), or as root with a TUN device
 * (RootTun) or with TPROXY iptables rules (RootTproxy). value is the string stored in the
 * "tun_mode" preference and carried in the "service_mode" notification extra.
 */
package unnamed

enum class ServiceMode(@JvmField val value: String) {
    Vpn("vpn"),
    RootTun("root_tun"),
    RootTproxy("root_tproxy");

    companion object {
        /**
         * Reads a stored mode string. "root" alone means the root TUN mode; anything unknown,
         * blank included, falls back to Vpn.
         */
        @JvmStatic
        fun fromStorageString(value: String?): ServiceMode = when (value?.trim()?.lowercase()) {
            "root_tun", "root", "roottun", "tun" -> RootTun
            "root_tproxy", "roottproxy", "tproxy" -> RootTproxy
            else -> entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: Vpn
        }
    }
}
