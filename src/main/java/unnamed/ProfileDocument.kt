/*
 * The transform document ProfileWriter writes (profile.transform.json) and MihomoRunner hands to
 * the core start as its processing chain: the override slots in order (name, type YAML or
 * JavaScript, content path), the profile's rule edits (disabledRuleSets: the keys of the builtin
 * rules turned off; ruleSetPatterns: the added rule lines with their on/off flag), and the proxy,
 * provider and group patches of the profile. With its parts: ProfileSlotRef, RuleSetPattern,
 * ProxyPatches, PendingOverride (an override edit not saved yet, written in place of its stored
 * content while it is validated). The JSON is written by hand (no serialization plugin).
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

data class ProfileSlotRef(
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val path: String,
)

data class RuleSetPattern(
    @JvmField val pattern: String,
    @JvmField val enabled: Boolean,
)

data class ProxyPatches(
    @JvmField val proxies: List<JsonElement>,
    @JvmField val providers: List<JsonElement>,
    @JvmField val groups: List<JsonElement>,
)

data class PendingOverride(
    @JvmField val id: String,
    @JvmField val provider: OverrideSource,
    /** Its content file, relative to files/mihomo. */
    @JvmField val fileName: String,
)

class ProfileDocument(
    @JvmField val slotRefs: List<ProfileSlotRef>,
    @JvmField val disabledRuleSets: List<*>,
    @JvmField val ruleSetPatterns: List<*>,
    @JvmField val patches: ProxyPatches?,
) {
    fun toJson(): JsonObject {
        val m = LinkedHashMap<String, JsonElement>()
        m["slots"] = JsonArray(
            slotRefs.map {
                JsonObject(mapOf("name" to JsonPrimitive(it.name), "type" to JsonPrimitive(it.type), "path" to JsonPrimitive(it.path)))
            },
        )
        m["disabledRuleSets"] = JsonArray(disabledRuleSets.map { JsonPrimitive(it?.toString()) })
        m["ruleSetPatterns"] = JsonArray(
            ruleSetPatterns.filterIsInstance<RuleSetPattern>().map {
                JsonObject(mapOf("pattern" to JsonPrimitive(it.pattern), "enabled" to JsonPrimitive(it.enabled)))
            },
        )
        patches?.let {
            m["patches"] = JsonObject(
                mapOf(
                    "proxies" to JsonArray(it.proxies),
                    "providers" to JsonArray(it.providers),
                    "groups" to JsonArray(it.groups),
                ),
            )
        }
        return JsonObject(m)
    }

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ProfileDocument> = Serializer
    }

    private object Serializer : KSerializer<ProfileDocument> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: ProfileDocument) {
            (encoder as JsonEncoder).encodeJsonElement(value.toJson())
        }

        override fun deserialize(decoder: Decoder): ProfileDocument =
            throw UnsupportedOperationException("the transform document is only written")
    }
}
