/*
 * A profile's rule context, as the core bridge's loadRuleContext returns it (JSON:
 * {"builtinRules": [{type, payload, proxy, options, key, matchKey}], "groupNames": [...],
 * "policyNames": [...], "ruleProviders": [...]}; the stand-in in stubs/ writes this shape): the
 * profile's own rules (BuiltinRule), its proxy groups, every name a rule can target (DIRECT,
 * REJECT, groups, proxies) and its rule providers. RuleSource() is the empty context the rule
 * editor starts with.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class RuleSource(
    @JvmField val builtinRules: List<BuiltinRule> = emptyList(),
    @JvmField val groupNames: List<String> = emptyList(),
    @JvmField val policyNames: List<String> = emptyList(),
    @JvmField val ruleProviders: List<String> = emptyList(),
) {
    companion object {
        @JvmStatic
        fun parse(text: String): RuleSource {
            val root = Json.parseToJsonElement(text) as JsonObject
            fun strings(key: String) = (root[key] as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
            val rules = (root["builtinRules"] as? JsonArray).orEmpty().mapNotNull { element ->
                val o = element as? JsonObject ?: return@mapNotNull null
                val type = SettingsJson.str(o, "type") ?: return@mapNotNull null
                val key = SettingsJson.str(o, "key") ?: return@mapNotNull null
                // 63: every field present (the decoding constructor's mask).
                BuiltinRule(
                    63, type,
                    SettingsJson.str(o, "payload").orEmpty(),
                    SettingsJson.str(o, "proxy").orEmpty(),
                    SettingsJson.str(o, "options").orEmpty(),
                    key,
                    SettingsJson.str(o, "matchKey") ?: "$type,${SettingsJson.str(o, "payload").orEmpty()}",
                )
            }
            return RuleSource(rules, strings("groupNames"), strings("policyNames"), strings("ruleProviders"))
        }
    }
}
