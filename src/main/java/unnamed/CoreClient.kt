/*
 * The app's client of the core's external-controller API (mihomo's REST and WebSocket API),
 * through the MihomoConnectionManager's endpoint. Every call returns a Result: a failure when no
 * core runs, on a network error, or with CoreApiException for an HTTP error status (its message is
 * the core's "message" field when it sends one). Replies are kotlinx JSON; callers map the fields
 * they need (mihomo's field names). Streams reconnect on their own (1 s doubling to 30 s) and end
 * only when their collector is cancelled.
 */
package unnamed

import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.net.URLEncoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.contentOrNull

class CoreClient(val manager: MihomoConnectionManager) {

    /** An HTTP error status from the core. */
    class CoreApiException(val status: Int, message: String) : Exception(message)

    val isConnected: Boolean
        get() = manager.endpoint.value != null

    /** GET /version: {"version": ..., "meta": ...}. */
    suspend fun fetchVersion(): Result<JsonObject> = call(HttpMethod.Get, "/version").mapCatching { it.jsonObject }

    /** GET /calnolio/runtime: {"runtimeId": n}, the core's pid (RuntimeProbe checks a started core by it). */
    suspend fun fetchRuntimeId(): Result<Int> =
        call(HttpMethod.Get, "/calnolio/runtime").mapCatching { it.jsonObject["runtimeId"]!!.jsonPrimitive.intOrNull!! }

    /** GET /configs: ports, mode, log level, tun, ... */
    suspend fun fetchConfig(): Result<JsonObject> = call(HttpMethod.Get, "/configs").mapCatching { it.jsonObject }

    /** PATCH /configs with the given keys (e.g. "mode" to "rule", "allow-lan" to true). */
    suspend fun patchConfig(values: Map<String, Any?>): Result<Unit> =
        call(HttpMethod.Patch, "/configs", toJson(values)).map { }

    /** PUT /configs: loads another config file into the running core. */
    suspend fun reloadConfig(path: String, force: Boolean): Result<Unit> =
        call(HttpMethod.Put, "/configs?force=$force", JsonObject(mapOf("path" to JsonPrimitive(path)))).map { }

    /** GET /proxies: every proxy and group by name (name, type, alive, now, all, history, udp, ...). */
    suspend fun fetchProxies(): Result<Map<String, JsonObject>> =
        call(HttpMethod.Get, "/proxies").mapCatching { objects(it.jsonObject["proxies"]) }

    /** GET /group: the proxy groups with their members. */
    suspend fun fetchGroups(): Result<Map<String, JsonObject>> =
        call(HttpMethod.Get, "/group").mapCatching { reply ->
            when (val proxies = reply.jsonObject["proxies"]) {
                is JsonArray -> proxies.map { it.jsonObject }.associateBy { it["name"]?.jsonPrimitive?.contentOrNull.orEmpty() }
                else -> objects(proxies)
            }
        }

    /** PUT /proxies/{group}: selects name in a selector group. */
    suspend fun selectProxy(group: String, name: String): Result<Unit> =
        call(HttpMethod.Put, "/proxies/${path(group)}", JsonObject(mapOf("name" to JsonPrimitive(name)))).map { }

    /** DELETE /proxies/{group}: drops a fixed choice of an automatic group. */
    suspend fun unfixProxy(group: String): Result<Unit> = call(HttpMethod.Delete, "/proxies/${path(group)}").map { }

    /** GET /proxies/{name}/delay: the delay in ms through one proxy to url. */
    suspend fun testDelay(name: String, url: String, timeoutMs: Int): Result<Int> =
        call(HttpMethod.Get, "/proxies/${path(name)}/delay?url=${query(url)}&timeout=$timeoutMs").mapCatching {
            it.jsonObject["delay"]?.jsonPrimitive?.intOrNull ?: error("no delay in reply")
        }

    /** GET /group/{name}/delay: the delay of every member of a group, by member name. */
    suspend fun testGroupDelay(group: String, url: String, timeoutMs: Int): Result<Map<String, Int>> =
        call(HttpMethod.Get, "/group/${path(group)}/delay?url=${query(url)}&timeout=$timeoutMs").mapCatching { reply ->
            reply.jsonObject.mapNotNull { (key, value) -> (value as? JsonPrimitive)?.intOrNull?.let { key to it } }.toMap()
        }

    /**
     * Tests each target (a proxy name) and returns the delays that came back; groupNames maps a
     * proxy to a group it belongs to, whose group test is used for all its members at once.
     */
    suspend fun testDelays(
        targets: Collection<Any?>,
        groupNames: Map<String, String>,
        url: String = DEFAULT_TEST_URL,
        timeoutMs: Int = DEFAULT_TIMEOUT_MS,
    ): Map<String, Int> {
        val results = LinkedHashMap<String, Int>()
        val names = targets.mapNotNull { it?.toString() }
        for (group in names.mapNotNull { groupNames[it] }.distinct()) {
            testGroupDelay(group, url, timeoutMs).onSuccess { results.putAll(it) }
        }
        for (name in names) {
            if (name in results) continue
            testDelay(name, url, timeoutMs).onSuccess { results[name] = it }
        }
        return results
    }

    /** GET /providers/proxies: proxy providers by name (type, vehicleType, updatedAt, subscriptionInfo, proxies). */
    suspend fun fetchProviders(): Result<Map<String, JsonObject>> =
        call(HttpMethod.Get, "/providers/proxies").mapCatching { objects(it.jsonObject["providers"]) }

    suspend fun updateProvider(name: String): Result<Unit> = call(HttpMethod.Put, "/providers/proxies/${path(name)}").map { }

    /** GET /providers/rules: rule providers by name (type, behavior, vehicleType, updatedAt, ruleCount). */
    suspend fun fetchRuleProviders(): Result<Map<String, JsonObject>> =
        call(HttpMethod.Get, "/providers/rules").mapCatching { objects(it.jsonObject["providers"]) }

    suspend fun updateRuleProvider(name: String): Result<Unit> = call(HttpMethod.Put, "/providers/rules/${path(name)}").map { }

    /** GET /connections: {downloadTotal, uploadTotal, connections: [...]}. */
    suspend fun fetchConnections(): Result<JsonObject> = call(HttpMethod.Get, "/connections").mapCatching { it.jsonObject }

    suspend fun closeConnection(id: String): Result<Unit> = call(HttpMethod.Delete, "/connections/${path(id)}").map { }

    suspend fun closeAllConnections(): Result<Unit> = call(HttpMethod.Delete, "/connections").map { }

    /** GET /dns/query: the core's answer for name and record type. */
    suspend fun queryDns(name: String, type: String): Result<JsonObject> =
        call(HttpMethod.Get, "/dns/query?name=${query(name)}&type=${query(type)}").mapCatching { it.jsonObject }

    suspend fun flushDnsCache(): Result<Unit> = call(HttpMethod.Post, "/cache/dns/flush").map { }

    suspend fun flushFakeIpCache(): Result<Unit> = call(HttpMethod.Post, "/cache/fakeip/flush").map { }

    /** WS /traffic: {up, down} per second. */
    fun traffic(): Flow<JsonObject> = stream("/traffic")

    /** WS /memory: {inuse, oslimit}. */
    fun memory(): Flow<JsonObject> = stream("/memory")

    /** WS /logs?level=: {type, payload}. */
    fun logs(level: String): Flow<JsonObject> = stream("/logs?level=${query(level)}")

    /** WS /connections: the connection snapshot, pushed repeatedly. */
    fun connections(): Flow<JsonObject> = stream("/connections")

    /** The core client's reconnecting WebSocket flow (TextBuffer.toFlow) for the current endpoint. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun stream(path: String): Flow<JsonObject> = manager.endpoint.flatMapLatest { endpoint ->
        if (endpoint == null) {
            emptyFlow()
        } else {
            TextBuffer.toFlow(manager, endpoint.wsBase + path) { text -> Json.parseToJsonElement(text as String) as? JsonObject } as Flow<JsonObject>
        }
    }

    private suspend fun call(method: HttpMethod, path: String, body: JsonElement? = null): Result<JsonElement> {
        val endpoint = manager.endpoint.value ?: return Result.failure(IllegalStateException("core is not running"))
        return runCatching {
            val response = manager.client.request(endpoint.httpBase + path) {
                this.method = method
                if (body != null) {
                    contentType(ContentType.Application.Json)
                    setBody(body.toString())
                }
            }
            val text = response.bodyAsText()
            val parsed = if (text.isBlank()) JsonNull else runCatching { Json.parseToJsonElement(text) }.getOrDefault(JsonPrimitive(text))
            val status = response.status.value
            if (status !in 200..299) {
                val message = (parsed as? JsonObject)?.get("message")?.jsonPrimitive?.contentOrNull ?: "HTTP $status"
                throw CoreApiException(status, message)
            }
            parsed
        }.onFailure {
            if (it is kotlin.coroutines.cancellation.CancellationException) throw it
        }
    }

    private fun objects(element: JsonElement?): Map<String, JsonObject> =
        (element as? JsonObject)?.mapNotNull { (key, value) -> (value as? JsonObject)?.let { key to it } }?.toMap().orEmpty()

    private fun toJson(values: Map<String, Any?>): JsonObject = JsonObject(values.mapValues { (_, value) -> toJsonValue(value) })

    private fun toJsonValue(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJsonValue(it.value) })
        is Iterable<*> -> JsonArray(value.map { toJsonValue(it) })
        else -> JsonPrimitive(value.toString())
    }

    private fun path(segment: String): String = URLEncoder.encode(segment, "UTF-8").replace("+", "%20")

    private fun query(value: String): String = URLEncoder.encode(value, "UTF-8")

    companion object {
        const val DEFAULT_TEST_URL = "https://www.gstatic.com/generate_204"
        const val DEFAULT_TIMEOUT_MS = 5000

        /** The "name" of a proxy or group object. */
        @JvmStatic
        fun nameOf(node: JsonObject): String = node["name"]?.jsonPrimitive?.contentOrNull.orEmpty()

        /** A group's member names ("all"); empty for a plain proxy. */
        @JvmStatic
        fun membersOf(group: JsonObject): List<String> =
            (group["all"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty()

        /** Groups list members; plain proxies do not. */
        @JvmStatic
        fun isGroup(node: JsonObject): Boolean = node["all"] is JsonArray
    }
}
