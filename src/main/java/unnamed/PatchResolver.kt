/*
 * The per-profile changes ProfileWriter puts into the transform besides the overrides:
 * - proxy and group patches from the profile's chain settings (J7): each disabled builtin chain
 *   proxy gets a patch that clears its dialer-proxy, each enabled custom chain (ChainManager's
 *   relay group object) becomes a group patch;
 * - the rule sets and rule-set patterns the rule override editor disabled, read from
 *   files/mihomo/imported/<id>/rules.override.json ({"disabledRuleSets": [...],
 *   "ruleSetPatterns": [{"pattern", "enabled"}]}) when present.
 */
package unnamed

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class PatchResolver(private val store: ProfileStore) {

    /** The profile's proxy/group patches; null when it has no chain settings. */
    fun patchesFor(subscriptionId: String): ProxyPatches? {
        val profile = store.getProfile(subscriptionId) ?: return null
        val proxies = profile.disabledBuiltinChainProxyNames.map {
            JsonObject(mapOf("name" to JsonPrimitive(it.toString()), "dialer-proxy" to JsonNull))
        }
        val groups = profile.customChainProxies.filterIsInstance<JsonObject>()
            .filter { SettingsJson.bool(it, "enabled") != false }
            .map { JsonObject(it - "id" - "enabled" - "group") }
        if (proxies.isEmpty() && groups.isEmpty()) return null
        return ProxyPatches(proxies, emptyList(), groups)
    }

    fun disabledRuleSets(subscriptionId: String): List<String> =
        (rules(subscriptionId)?.get("disabledRuleSets") as? JsonArray)
            ?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()

    fun ruleSetPatterns(subscriptionId: String): List<RuleSetPattern> =
        (rules(subscriptionId)?.get("ruleSetPatterns") as? JsonArray)?.mapNotNull { e ->
            val o = e as? JsonObject ?: return@mapNotNull null
            val pattern = o["pattern"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            RuleSetPattern(pattern, o["enabled"]?.jsonPrimitive?.booleanOrNull ?: true)
        } ?: emptyList()

    private fun rules(subscriptionId: String): JsonObject? {
        val file = File(File(store.pathOf(subscriptionId)).parentFile, "rules.override.json")
        if (!file.isFile) return null
        return runCatching { Json.parseToJsonElement(file.readText()) as? JsonObject }.getOrNull()
    }
}
