/*
 * What root mode does with tethered devices' traffic (preference root_tether_mode): Bypass (the
 * default, "bypass") leaves it alone; Hijack ("hijack") sends it through the core — in TUN submode
 * through TetherRules (routed into the TUN device), in TPROXY submode through the TPROXY hooks on
 * the tethering interfaces (RootProxyTasks). An unknown id reads as Bypass.
 */
package unnamed

enum class DeviceTethering(val id: String) {
    Bypass("bypass"),
    Hijack("hijack");

    companion object {
        @JvmStatic
        fun fromId(id: String?): DeviceTethering = entries.firstOrNull { it.id == id } ?: Bypass
    }
}
