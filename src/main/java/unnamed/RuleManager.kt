/*
 * The rule editor's data. loadContext(id) asks the core bridge for the profile's rule context
 * (BridgeCoroutine kind 19: ProfileWriter writes rule.context.json for the call, the bridge reads
 * the profile's config, decrypted with its age key) and parses it into a RuleSource. The user's
 * edits are kept per profile in files/mihomo/imported/<id>/rules.override.json:
 * {"disabledBuiltins": [rule keys], "customRules": [CustomRule], "order": [item ids]}
 * (readEdits; PatchResolver hands them to the core in the transform). The rule templates
 * (RuleTemplate: a name and rule lines, shared by all profiles) are kept in
 * files/mihomo/rule_templates.json.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The saved edits of one profile's rules. */
data class RuleEdits(
    @JvmField val disabledBuiltins: Set<String>,
    @JvmField val customRules: List<CustomRule>,
    @JvmField val order: List<String>,
)

class RuleManager(
    @JvmField val profileStore: ProfileStore,
    @JvmField val writer: ProfileWriter,
) {
    /** The saved profile [id]; throws when it does not exist. */
    fun getSubscription(id: String): Subscription =
        profileStore.getProfile(id) ?: throw IllegalStateException("Profile $id not found")

    /** The rule context of profile [id] from the core bridge. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadContext(id: String): RuleSource {
        val text = withContext(Dispatchers.IO, BridgeCoroutine(this, id, null, 19) as suspend CoroutineScope.() -> String)
        return RuleSource.parse(text)
    }

    fun loadEdits(id: String): RuleEdits = readEdits(profileStore, id)

    fun saveEdits(id: String, edits: RuleEdits) {
        val root = LinkedHashMap<String, JsonElement>()
        root["disabledBuiltins"] = JsonArray(edits.disabledBuiltins.map { JsonPrimitive(it) })
        root["customRules"] = JsonArray(edits.customRules.map { it.toJson() })
        root["order"] = JsonArray(edits.order.map { JsonPrimitive(it) })
        AppPaths.writeConfig(file(profileStore, id), JsonObject(root).toString())
    }

    /** The saved rule templates; none when the file is missing or unreadable. */
    fun loadTemplates(): List<RuleTemplate> {
        val f = templatesFile()
        if (!f.isFile) return emptyList()
        return runCatching { Json.decodeFromString(templateList, f.readText()) }
            .getOrElse { emptyList() }
    }

    fun saveTemplates(templates: List<RuleTemplate>) {
        AppPaths.writeConfig(templatesFile(), Json.encodeToString(templateList, templates))
    }

    @Suppress("UNCHECKED_CAST")
    private val templateList = ListSerializer(RuleTemplateSerializer.INSTANCE as kotlinx.serialization.KSerializer<RuleTemplate>)

    /** files/mihomo/rule_templates.json (the profiles live in files/mihomo/imported/<id>/). */
    private fun templatesFile() = File(File(profileStore.pathOf("_")).parentFile.parentFile.parentFile, "rule_templates.json")

    companion object {
        /** The saved edits of profile [id]; none when its rules.override.json is missing or unreadable. */
        @JvmStatic
        fun readEdits(store: ProfileStore, id: String): RuleEdits {
            val f = file(store, id)
            val root = if (!f.isFile) JsonObject(emptyMap())
            else runCatching { Json.parseToJsonElement(f.readText()) as JsonObject }.getOrElse { JsonObject(emptyMap()) }
            fun strings(key: String) = (root[key] as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
            val custom = (root["customRules"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonObject)?.let(CustomRule::fromJson) }
            return RuleEdits(strings("disabledBuiltins").toSet(), custom, strings("order"))
        }

        private fun file(store: ProfileStore, id: String) = File(File(store.pathOf(id)).parentFile, "rules.override.json")
    }
}
