/*
 * ProfileConfig: the running core's config as the app shows it, read from the core's REST API
 * (GET /configs, plus GET /version for the core version). The home status card shows the mixed and
 * tproxy ports (a port of 0 = not listening), the proxy screen reads the mode (rule/global/direct).
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

data class ProfileConfig(
    @JvmField val mode: String = "",
    @JvmField val mixedPort: Int = 0,
    @JvmField val tproxyPort: Int = 0,
    @JvmField val port: Int = 0,
    @JvmField val socksPort: Int = 0,
    @JvmField val tunStack: String? = null,
    @JvmField val version: String = "",
) {
    companion object {
        /** From the JSON of GET /configs (mihomo field names) and the version string of GET /version. */
        @JvmStatic
        fun fromJson(configs: JsonObject, version: String?): ProfileConfig {
            fun int(key: String): Int = (configs[key] as? kotlinx.serialization.json.JsonPrimitive)?.intOrNull ?: 0
            val tun = configs["tun"] as? JsonObject
            return ProfileConfig(
                mode = (configs["mode"] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull.orEmpty(),
                mixedPort = int("mixed-port"),
                tproxyPort = int("tproxy-port"),
                port = int("port"),
                socksPort = int("socks-port"),
                tunStack = tun?.get("stack")?.jsonPrimitive?.contentOrNull,
                version = version.orEmpty(),
            )
        }
    }
}
