/*
 * SessionHandle: the typed view of one running core session that the home dashboard
 * (ProxyViewModel) talks to. It is a thin layer over the app's one JSON-level CoreClient (which
 * follows the running core through MihomoConnectionManager): every call maps the core's mihomo
 * REST/WS answers into the app's records. Each open session (core connection) gets its own handle,
 * so the view model can tell a reply of a replaced session by identity.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

class SessionHandle(val client: CoreClient) {

    /** GET /configs and GET /version (a failed version read leaves the version empty). */
    suspend fun fetchConfig(): Result<ProfileConfig> = client.fetchConfig().map { configs ->
        val version = client.fetchVersion().getOrNull()?.let { string(it, "version") }
        ProfileConfig.fromJson(configs, version)
    }

    /** Bytes moved through the core since it started (GET /connections uploadTotal + downloadTotal). */
    suspend fun fetchTraffic(): Result<Long> = client.fetchConnections().map { long(it, "uploadTotal") + long(it, "downloadTotal") }

    /** GET /providers/proxies as provider records by provider name. */
    suspend fun fetchProviders(): Result<Map<String, ProviderInfo>> = client.fetchProviders().map { providers ->
        providers.mapValues { (key, info) -> providerOf(key, info) }
    }

    /** PUT /providers/proxies/{name}: has the core update one proxy provider. */
    suspend fun updateProvider(name: String): Result<Unit> = client.updateProvider(name)

    /** Delay of the proxy the group currently uses, tested against url (ms); fails on timeout or error. */
    suspend fun probe(group: String, url: String, timeoutMs: Int): Result<Int> = client.testDelay(group, url, timeoutMs)

    /** PUT /proxies/{group}: makes name the group's current member (the proxy tab's select). */
    suspend fun select(group: String, name: String): Result<Unit> = client.selectProxy(group, name)

    /** The same PUT, under the name SocketChannelRunner.runSelect calls. */
    suspend fun selectProxy(group: String, name: String): Result<Unit> = select(group, name)

    /** DELETE /proxies/{group}: drops a url-test/fallback group's pinned member. */
    suspend fun unfix(group: String): Result<Unit> = client.unfixProxy(group)

    /** GET /group/{group}/delay: member delays (ms) of one group's delay test. */
    suspend fun testGroupDelay(group: String, url: String, timeoutMs: Int): Result<Map<String, Int>> =
        client.testGroupDelay(group, url, timeoutMs)

    /** The core's /traffic stream: one (upload, download) rate sample per second. */
    fun traffic(): Flow<Pair<Long, Long>> = client.traffic().map { long(it, "up") to long(it, "down") }

    /** The core's /memory stream: the bytes in use, one sample per second. */
    fun memory(): Flow<Long> = client.memory().map { long(it, "inuse") }

    companion object {
        private fun string(obj: JsonObject, key: String): String? = (obj[key] as? JsonPrimitive)?.contentOrNull

        private fun long(obj: JsonObject, key: String): Long = (obj[key] as? JsonPrimitive)?.longOrNull ?: 0L

        /** mihomo's provider record; subscriptionInfo carries Upload/Download/Total/Expire (seconds). */
        @JvmStatic
        fun providerOf(key: String, info: JsonObject): ProviderInfo {
            val sub = info["subscriptionInfo"] as? JsonObject
            val traffic = sub?.let { TrafficInfo(long(it, "Upload"), long(it, "Download"), long(it, "Total"), long(it, "Expire")) }
            val proxies = (info["proxies"] as? JsonArray)?.toList() ?: emptyList()
            return ProviderInfo(
                63,
                string(info, "name") ?: key,
                string(info, "type").orEmpty(),
                string(info, "vehicleType").orEmpty(),
                string(info, "updatedAt"),
                traffic,
                proxies,
            )
        }
    }
}
