/*
 * The `tun` section of the user's core settings (mihomo's tun keys). Every member is optional:
 * null leaves the profile's value. The name is the one its callers use (ComposeLambda kind 4 swaps
 * the stack from the proxy menu through withPort).
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

data class PortRange(
    @JvmField val enable: Boolean? = null,
    @JvmField val device: String? = null,
    /** "mixed", "gvisor" or "system". */
    @JvmField val stack: String? = null,
    @JvmField val autoRoute: Boolean? = null,
    @JvmField val autoDetectInterface: Boolean? = null,
    @JvmField val strictRoute: Boolean? = null,
    @JvmField val mtu: Int? = null,
    @JvmField val dnsHijack: List<String>? = null,
) {
    /** The section with every member unset (`mask` is the caller's all-defaults mask). */
    @Suppress("UNUSED_PARAMETER")
    constructor(mask: Int) : this()

    fun toJson(): JsonObject {
        val m = LinkedHashMap<String, JsonElement>()
        SettingsJson.put(m, "enable", enable)
        SettingsJson.put(m, "device", device)
        SettingsJson.put(m, "stack", stack)
        SettingsJson.put(m, "auto-route", autoRoute)
        SettingsJson.put(m, "auto-detect-interface", autoDetectInterface)
        SettingsJson.put(m, "strict-route", strictRoute)
        SettingsJson.put(m, "mtu", mtu)
        SettingsJson.put(m, "dns-hijack", dnsHijack)
        return JsonObject(m)
    }

    companion object {
        @JvmStatic
        fun fromJson(o: JsonObject) = PortRange(
            SettingsJson.bool(o, "enable"),
            SettingsJson.str(o, "device"),
            SettingsJson.str(o, "stack"),
            SettingsJson.bool(o, "auto-route"),
            SettingsJson.bool(o, "auto-detect-interface"),
            SettingsJson.bool(o, "strict-route"),
            SettingsJson.int(o, "mtu"),
            SettingsJson.strings(o, "dns-hijack"),
        )

        /** [old] with its stack replaced, unless bit 2 of [mask] (keep the stack) is set. */
        @JvmStatic
        fun withPort(old: PortRange, stack: String?, mask: Int): PortRange =
            if (mask and 4 != 0) old else old.copy(stack = stack)
    }
}
