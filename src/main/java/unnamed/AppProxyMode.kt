/*
 * Which apps the proxy applies to ("app_proxy_mode", stored by name): every app, only the selected
 * packages, or every app except the selected packages. The VPN turns this into allowed/disallowed
 * applications; root TPROXY into per-uid iptables owner rules.
 */
package unnamed

enum class AppProxyMode {
    AllowAll,
    AllowSelected,
    DenySelected;

    companion object {
        /** Reads a stored value; unknown or empty values mean AllowAll. */
        @JvmStatic
        fun parse(value: String?): AppProxyMode = when (value?.trim()?.lowercase()) {
            "allowselected", "allow", "include", "allowlist" -> AllowSelected
            "denyselected", "deny", "exclude", "blocklist" -> DenySelected
            else -> AllowAll
        }
    }
}
