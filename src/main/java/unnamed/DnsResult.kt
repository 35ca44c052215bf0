/*
 * The `dns` section of the user's core settings (mihomo's dns keys; the DNS settings page). Every
 * member is optional: null leaves the profile's value. copy(old, ..., mask) is the callers'
 * field-by-field copy: a set bit i keeps field i of [old], a clear bit takes the argument.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

data class DnsResult(
    @JvmField val enable: Boolean? = null,
    @JvmField val listen: String? = null,
    @JvmField val ipv6: Boolean? = null,
    @JvmField val useHosts: Boolean? = null,
    @JvmField val useSystemHosts: Boolean? = null,
    /** "fake-ip" or "redir-host". */
    @JvmField val enhancedMode: String? = null,
    @JvmField val fakeIpRange: String? = null,
    @JvmField val nameserver: List<String>? = null,
    @JvmField val fallback: List<String>? = null,
    @JvmField val defaultNameserver: List<String>? = null,
) {
    fun toJson(): JsonObject {
        val m = LinkedHashMap<String, JsonElement>()
        SettingsJson.put(m, "enable", enable)
        SettingsJson.put(m, "listen", listen)
        SettingsJson.put(m, "ipv6", ipv6)
        SettingsJson.put(m, "use-hosts", useHosts)
        SettingsJson.put(m, "use-system-hosts", useSystemHosts)
        SettingsJson.put(m, "enhanced-mode", enhancedMode)
        SettingsJson.put(m, "fake-ip-range", fakeIpRange)
        SettingsJson.put(m, "nameserver", nameserver)
        SettingsJson.put(m, "fallback", fallback)
        SettingsJson.put(m, "default-nameserver", defaultNameserver)
        return JsonObject(m)
    }

    companion object {
        @JvmStatic
        fun fromJson(o: JsonObject) = DnsResult(
            SettingsJson.bool(o, "enable"),
            SettingsJson.str(o, "listen"),
            SettingsJson.bool(o, "ipv6"),
            SettingsJson.bool(o, "use-hosts"),
            SettingsJson.bool(o, "use-system-hosts"),
            SettingsJson.str(o, "enhanced-mode"),
            SettingsJson.str(o, "fake-ip-range"),
            SettingsJson.strings(o, "nameserver"),
            SettingsJson.strings(o, "fallback"),
            SettingsJson.strings(o, "default-nameserver"),
        )

        @JvmStatic
        fun copy(
            old: DnsResult,
            enable: Boolean?, listen: String?, ipv6: Boolean?, useHosts: Boolean?, useSystemHosts: Boolean?,
            enhancedMode: String?, fakeIpRange: String?, nameserver: List<String>?, fallback: List<String>?,
            defaultNameserver: List<String>?, mask: Int,
        ): DnsResult {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return DnsResult(
                if (keep(0)) old.enable else enable,
                if (keep(1)) old.listen else listen,
                if (keep(2)) old.ipv6 else ipv6,
                if (keep(3)) old.useHosts else useHosts,
                if (keep(4)) old.useSystemHosts else useSystemHosts,
                if (keep(5)) old.enhancedMode else enhancedMode,
                if (keep(6)) old.fakeIpRange else fakeIpRange,
                if (keep(7)) old.nameserver else nameserver,
                if (keep(8)) old.fallback else fallback,
                if (keep(9)) old.defaultNameserver else defaultNameserver,
            )
        }
    }
}
