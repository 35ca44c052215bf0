/*
 * The user's core settings: the values the settings pages (network, port control, system
 * integration, DNS, performance, the proxy menu's mode and TUN stack) lay over the profile's own,
 * in mihomo's config keys. SettingsStore keeps it and writes it as files/mihomo/override.user.json
 * (nulls left out), which MihomoRunner.userSettingsLayer lays over the profile at every start.
 * Every member is optional: null means "the profile's value". copy(old, 21 values, mask) is the
 * Java callers' field-by-field copy: a set bit i keeps field i of [old], a clear bit takes the
 * argument. serializer() is the JSON form (backups write the merged state with it).
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject

data class DnsSettingsUiState(
    @JvmField val port: Int? = null,
    @JvmField val socksPort: Int? = null,
    @JvmField val mixedPort: Int? = null,
    @JvmField val redirPort: Int? = null,
    @JvmField val tproxyPort: Int? = null,
    @JvmField val allowLan: Boolean? = null,
    @JvmField val bindAddress: String? = null,
    @JvmField val ipv6: Boolean? = null,
    @JvmField val unifiedDelay: Boolean? = null,
    @JvmField val tcpConcurrent: Boolean? = null,
    /** "rule", "global" or "direct". */
    @JvmField val mode: String? = null,
    @JvmField val logLevel: String? = null,
    /** "always", "strict" or "off". */
    @JvmField val findProcessMode: String? = null,
    @JvmField val geodataMode: Boolean? = null,
    /** "standard" or "memconservative". */
    @JvmField val geodataLoader: String? = null,
    @JvmField val geoAutoUpdate: Boolean? = null,
    @JvmField val keepAliveInterval: Int? = null,
    @JvmField val globalClientFingerprint: String? = null,
    @JvmField val routingMark: Int? = null,
    /** The tun section. */
    @JvmField val portRange: PortRange? = null,
    /** The dns section. */
    @JvmField val dnsResult: DnsResult? = null,
) {
    /** The override.user.json object: set members only. */
    fun toJson(): JsonObject {
        val m = LinkedHashMap<String, JsonElement>()
        SettingsJson.put(m, "port", port)
        SettingsJson.put(m, "socks-port", socksPort)
        SettingsJson.put(m, "mixed-port", mixedPort)
        SettingsJson.put(m, "redir-port", redirPort)
        SettingsJson.put(m, "tproxy-port", tproxyPort)
        SettingsJson.put(m, "allow-lan", allowLan)
        SettingsJson.put(m, "bind-address", bindAddress)
        SettingsJson.put(m, "ipv6", ipv6)
        SettingsJson.put(m, "unified-delay", unifiedDelay)
        SettingsJson.put(m, "tcp-concurrent", tcpConcurrent)
        SettingsJson.put(m, "mode", mode)
        SettingsJson.put(m, "log-level", logLevel)
        SettingsJson.put(m, "find-process-mode", findProcessMode)
        SettingsJson.put(m, "geodata-mode", geodataMode)
        SettingsJson.put(m, "geodata-loader", geodataLoader)
        SettingsJson.put(m, "geo-auto-update", geoAutoUpdate)
        SettingsJson.put(m, "keep-alive-interval", keepAliveInterval)
        SettingsJson.put(m, "global-client-fingerprint", globalClientFingerprint)
        SettingsJson.put(m, "routing-mark", routingMark)
        portRange?.toJson()?.takeIf { it.isNotEmpty() }?.let { m["tun"] = it }
        dnsResult?.toJson()?.takeIf { it.isNotEmpty() }?.let { m["dns"] = it }
        return JsonObject(m)
    }

    companion object {
        @JvmStatic
        fun fromJson(o: JsonObject) = DnsSettingsUiState(
            SettingsJson.int(o, "port"),
            SettingsJson.int(o, "socks-port"),
            SettingsJson.int(o, "mixed-port"),
            SettingsJson.int(o, "redir-port"),
            SettingsJson.int(o, "tproxy-port"),
            SettingsJson.bool(o, "allow-lan"),
            SettingsJson.str(o, "bind-address"),
            SettingsJson.bool(o, "ipv6"),
            SettingsJson.bool(o, "unified-delay"),
            SettingsJson.bool(o, "tcp-concurrent"),
            SettingsJson.str(o, "mode"),
            SettingsJson.str(o, "log-level"),
            SettingsJson.str(o, "find-process-mode"),
            SettingsJson.bool(o, "geodata-mode"),
            SettingsJson.str(o, "geodata-loader"),
            SettingsJson.bool(o, "geo-auto-update"),
            SettingsJson.int(o, "keep-alive-interval"),
            SettingsJson.str(o, "global-client-fingerprint"),
            SettingsJson.int(o, "routing-mark"),
            (o["tun"] as? JsonObject)?.let { PortRange.fromJson(it) },
            (o["dns"] as? JsonObject)?.let { DnsResult.fromJson(it) },
        )

        @JvmStatic
        fun serializer(): KSerializer<DnsSettingsUiState> = Serializer

        @JvmStatic
        fun copy(
            old: DnsSettingsUiState,
            port: Int?, socksPort: Int?, mixedPort: Int?, redirPort: Int?, tproxyPort: Int?,
            allowLan: Boolean?, bindAddress: String?, ipv6: Boolean?, unifiedDelay: Boolean?,
            tcpConcurrent: Boolean?, mode: String?, logLevel: String?, findProcessMode: String?,
            geodataMode: Boolean?, geodataLoader: String?, geoAutoUpdate: Boolean?,
            keepAliveInterval: Int?, globalClientFingerprint: String?, routingMark: Int?,
            portRange: PortRange?, dnsResult: DnsResult?, mask: Int,
        ): DnsSettingsUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return DnsSettingsUiState(
                if (keep(0)) old.port else port,
                if (keep(1)) old.socksPort else socksPort,
                if (keep(2)) old.mixedPort else mixedPort,
                if (keep(3)) old.redirPort else redirPort,
                if (keep(4)) old.tproxyPort else tproxyPort,
                if (keep(5)) old.allowLan else allowLan,
                if (keep(6)) old.bindAddress else bindAddress,
                if (keep(7)) old.ipv6 else ipv6,
                if (keep(8)) old.unifiedDelay else unifiedDelay,
                if (keep(9)) old.tcpConcurrent else tcpConcurrent,
                if (keep(10)) old.mode else mode,
                if (keep(11)) old.logLevel else logLevel,
                if (keep(12)) old.findProcessMode else findProcessMode,
                if (keep(13)) old.geodataMode else geodataMode,
                if (keep(14)) old.geodataLoader else geodataLoader,
                if (keep(15)) old.geoAutoUpdate else geoAutoUpdate,
                if (keep(16)) old.keepAliveInterval else keepAliveInterval,
                if (keep(17)) old.globalClientFingerprint else globalClientFingerprint,
                if (keep(18)) old.routingMark else routingMark,
                if (keep(19)) old.portRange else portRange,
                if (keep(20)) old.dnsResult else dnsResult,
            )
        }
    }

    private object Serializer : KSerializer<DnsSettingsUiState> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: DnsSettingsUiState) {
            (encoder as JsonEncoder).encodeJsonElement(value.toJson())
        }

        override fun deserialize(decoder: Decoder): DnsSettingsUiState =
            fromJson((decoder as JsonDecoder).decodeJsonElement() as JsonObject)
    }
}
