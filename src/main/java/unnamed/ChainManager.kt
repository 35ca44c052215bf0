/*
 * The chain-proxy data of a profile. loadContext(id) asks the core bridge for the profile's
 * chain context (BridgeCoroutine kind 7; JSON {"proxies": [...], "groups": [...],
 * "builtinChains": [...]}, the shape the stand-in in stubs/ writes) and parses it into the
 * candidates (groups first, then proxies) and the builtin chains (proxies that already chain
 * through another, dialer-proxy). validate(subscription) checks the profile with its chain
 * settings through the bridge (kind 8). Custom chains are stored in the profile record
 * (customChainProxies) as mihomo relay groups {"id", "name", "type": "relay", "proxies": [hops],
 * "enabled"}; PatchResolver turns the enabled ones into group patches. save() stores the disabled
 * builtin chains and the custom chains through ProfileApi.replaceProfileFilters.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The parsed chain context of a profile. */
data class ChainContext(
    @JvmField val candidates: List<ChainNode>,
    @JvmField val builtinChains: List<String>,
)

/**
 * A user-defined chain: a relay group [name] through [hops] in order; [group] is the proxy group
 * the chain was set up for (the chain editor's group choice, shown as "Group: …"; "" when none).
 */
data class CustomChain(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val hops: List<String>,
    @JvmField val enabled: Boolean,
    @JvmField val group: String = "",
) {
    fun toJson(): JsonObject = JsonObject(
        mapOf(
            "id" to JsonPrimitive(id),
            "name" to JsonPrimitive(name),
            "type" to JsonPrimitive("relay"),
            "proxies" to JsonArray(hops.map { JsonPrimitive(it) }),
            "enabled" to JsonPrimitive(enabled),
        ) + (if (group.isNotEmpty()) mapOf("group" to JsonPrimitive(group)) else emptyMap()),
    )

    companion object {
        @JvmStatic
        fun fromJson(o: JsonObject) = CustomChain(
            SettingsJson.str(o, "id") ?: SettingsJson.str(o, "name").orEmpty(),
            SettingsJson.str(o, "name").orEmpty(),
            SettingsJson.strings(o, "proxies").orEmpty(),
            SettingsJson.bool(o, "enabled") ?: true,
            SettingsJson.str(o, "group").orEmpty(),
        )
    }
}

class ChainManager(
    @JvmField val profileStore: ProfileStore,
    @JvmField val writer: ProfileWriter,
    private val profiles: ProfileApi,
) {
    fun getSubscription(id: String): Subscription =
        profileStore.getProfile(id) ?: throw IllegalStateException("Profile $id not found")

    @Suppress("UNCHECKED_CAST")
    suspend fun loadContext(id: String): ChainContext {
        val text = withContext(Dispatchers.IO, BridgeCoroutine(this, id, null, 7) as suspend CoroutineScope.() -> String)
        return parseContext(text)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun validate(subscription: Subscription): Boolean =
        withContext(Dispatchers.IO, BridgeCoroutine(this, subscription, null, 8) as suspend CoroutineScope.() -> Boolean)

    /** The profile's custom chains. */
    fun customChains(profile: Subscription): List<CustomChain> =
        profile.customChainProxies.mapNotNull { (it as? JsonObject)?.let(CustomChain::fromJson) }

    suspend fun save(id: String, disabledBuiltinChains: List<String>, customChains: List<CustomChain>) {
        profiles.replaceProfileFilters(
            id,
            ArrayList(disabledBuiltinChains),
            ArrayList<JsonElement>(customChains.map { it.toJson() }),
        )
    }

    companion object {
        @JvmStatic
        fun parseContext(text: String): ChainContext {
            val root = Json.parseToJsonElement(text) as JsonObject
            fun strings(key: String) = (root[key] as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
            val candidates = strings("groups").map { ChainNode(it, ProxyNodeType.ProxyGroup) } +
                strings("proxies").map { ChainNode(it, ProxyNodeType.Proxy) }
            return ChainContext(candidates, strings("builtinChains"))
        }
    }
}
