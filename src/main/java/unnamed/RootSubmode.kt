/*
 * The two ways the root service runs the core: with a TUN device (Tun) or with TPROXY iptables
 * rules (Tproxy). value is what the "submode" extra and the "root_submode_active" preference hold;
 * tunMode is the matching ServiceMode that the service reports its state in.
 */
package unnamed

enum class RootSubmode(@JvmField val value: String, @JvmField val tunMode: ServiceMode) {
    Tun("tun", ServiceMode.RootTun),
    Tproxy("tproxy", ServiceMode.RootTproxy);

    companion object {
        /** A missing, empty or unknown value means Tun. */
        @JvmStatic
        fun parse(value: String?): RootSubmode =
            entries.firstOrNull { it.value.equals(value?.trim(), ignoreCase = true) } ?: Tun

        /** The submode of a root ServiceMode, null for Vpn. */
        @JvmStatic
        fun of(mode: ServiceMode): RootSubmode? = when (mode) {
            ServiceMode.RootTun -> Tun
            ServiceMode.RootTproxy -> Tproxy
            ServiceMode.Vpn -> null
        }
    }
}
