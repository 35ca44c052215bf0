/*
 * Writes the part of the core's config that the app controls when it runs the core with a TUN
 * device: the mixed port, IPv6, the tun section (the VPN's descriptor in VPN mode, the device name
 * in root TUN mode, the VPN's addresses and MTU) and a DNS listener (over the user's DNS
 * settings). The result is files/mihomo/tun.yaml, one top-level key per line in flow style, which
 * MihomoRunner lays over the profile.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object TunConfigWriter {

    @JvmStatic
    fun write(
        context: Context,
        settings: DnsSettingsUiState,
        tunFd: Int,
        mode: ServiceMode,
        profileMixedPort: Int?,
        allowIpv6: Boolean,
    ): File {
        // Same precedence as the VPN's HTTP proxy hint: setting, profile, 7890.
        val mixedPort = settings.mixedPort ?: profileMixedPort ?: 7890
        val tun = StringBuilder("{enable: true, stack: mixed")
        if (mode == ServiceMode.Vpn) {
            // The descriptor is inherited by the core process (FD_CLOEXEC was cleared); the VPN
            // itself owns routes and DNS, so the core must not touch them.
            tun.append(", file-descriptor: ").append(tunFd)
            tun.append(", inet4-address: [198.18.0.1/30]")
            if (allowIpv6) {
                tun.append(", inet6-address: [\"fdfe:dcba:9876::1/126\"]")
            }
            tun.append(", mtu: 9000, auto-route: false, auto-detect-interface: false")
        } else {
            val device = PreferenceStore(context).getString("root_tun_device", "Calnolio")
            tun.append(", device: ").append(quote(device))
            tun.append(", auto-route: true, auto-detect-interface: true")
        }
        tun.append(", dns-hijack: [\"any:53\"]}")

        val lines = linkedMapOf(
            "mixed-port" to mixedPort.toString(),
            // The network page's IPv6 is what the core runs; the VPN page's decides while it is not modified.
            "ipv6" to (settings.ipv6 ?: allowIpv6).toString(),
            "tun" to tun.toString(),
            // Queries the VPN sends to 198.18.0.2 are hijacked by the tun stack into this listener,
            // laid over the user's DNS settings.
            "dns" to dns(settings, "127.0.0.1:1053", allowIpv6),
        )
        val file = File(AppPaths.baseDir(context), "tun.yaml")
        AppPaths.writeConfig(file, lines.entries.joinToString(separator = "\n", postfix = "\n") { "${it.key}: ${it.value}" })
        return file
    }

    /**
     * The dns key of a DNS listener on [listen]: laid over the user's DNS settings (the DNS page),
     * which the key would otherwise drop (the root layer's too).
     */
    @JvmStatic
    fun dns(settings: DnsSettingsUiState, listen: String, ipv6: Boolean): String = JsonObject(
        (settings.toJson()["dns"] as? JsonObject).orEmpty() +
            mapOf("enable" to JsonPrimitive(true), "listen" to JsonPrimitive(listen), "ipv6" to JsonPrimitive(ipv6)),
    ).toString()

    private fun quote(value: String): String =
        "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
}
