/*
 * The per-profile changes ProfileWriter puts into the transform besides the overrides:
 * - proxy and group patches from the profile's chain settings: each disabled builtin chain
 *   proxy gets a patch that clears its dialer-proxy, each enabled custom chain (ChainManager's
 *   relay group object) becomes a group patch;
 * - the profile's rule edits (RuleManager.readEdits, its rules.override.json): the builtin rules
 *   the rule override editor turned off (their keys) and the rules it added, each as its rule line
 *   with its on/off flag, in the page's order.
 */
package unnamed

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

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
        RuleManager.readEdits(store, subscriptionId).disabledBuiltins.toList()

    fun ruleSetPatterns(subscriptionId: String): List<RuleSetPattern> {
        val edits = RuleManager.readEdits(store, subscriptionId)
        // A rule the order does not name keeps its place after the named ones.
        val ordered = edits.customRules.sortedBy { rule -> edits.order.indexOf("custom:${rule.id}").let { if (it < 0) Int.MAX_VALUE else it } }
        return ordered.map { RuleSetPattern(it.ruleText(), it.enabled) }
    }
}
