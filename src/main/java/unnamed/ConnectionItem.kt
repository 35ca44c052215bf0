/*
 * One entry of the connections page, read from mihomo's /connections snapshot
 * ({"connections": [{id, metadata{network, host, destinationIP, destinationPort, processPath},
 * upload, download, chains[], rule, rulePayload}]}): ConnectionInfo (the card's id, traffic,
 * chain, rule) and ConnectionMetadata (its network, destination and process).
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

data class ConnectionMetadata(
    @JvmField val network: String,
    @JvmField val host: String,
    @JvmField val destinationIp: String,
    @JvmField val destinationPort: String,
    @JvmField val processPath: String,
)

data class ConnectionInfo(
    @JvmField val id: String,
    @JvmField val upload: Long,
    @JvmField val download: Long,
    @JvmField val chains: List<String>,
    @JvmField val rule: String,
    @JvmField val rulePayload: String,
    @JvmField val metadata: ConnectionMetadata,
) {
    companion object {
        private fun text(o: JsonObject?, key: String): String = (o?.get(key) as? JsonPrimitive)?.contentOrNull.orEmpty()

        /** One element of the snapshot's "connections" array. */
        @JvmStatic
        fun fromJson(o: JsonObject): ConnectionInfo {
            val meta = o["metadata"] as? JsonObject
            return ConnectionInfo(
                text(o, "id"),
                (o["upload"] as? JsonPrimitive)?.longOrNull ?: 0L,
                (o["download"] as? JsonPrimitive)?.longOrNull ?: 0L,
                (o["chains"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty(),
                text(o, "rule"),
                text(o, "rulePayload"),
                ConnectionMetadata(
                    text(meta, "network"),
                    text(meta, "host"),
                    text(meta, "destinationIP"),
                    text(meta, "destinationPort"),
                    text(meta, "processPath"),
                ),
            )
        }

        /** All connections of a /connections snapshot (empty for null). */
        @JvmStatic
        fun listOf(snapshot: JsonObject?): List<ConnectionInfo> =
            (snapshot?.get("connections") as? JsonArray)?.mapNotNull { (it as? JsonObject)?.let(::fromJson) }.orEmpty()
    }
}
