/*
 * A rule the user added in the rule editor: matcher type and value, the target policy, extra
 * options (e.g. no-resolve), whether it is on, and a note. displayName() is the note, else the
 * matcher. Stored per profile by RuleManager.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

data class CustomRule(
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val value: String,
    @JvmField val target: String,
    @JvmField val options: String,
    @JvmField val enabled: Boolean,
    @JvmField val note: String,
) {
    fun displayName(): String = note.trim().ifEmpty { if (value.isBlank()) type.trim() else "${type.trim()},${value.trim()}" }

    /** The rule line as mihomo reads it. */
    fun ruleText(): String = buildString {
        append(type.trim())
        if (value.isNotBlank()) append(',').append(value.trim())
        append(',').append(target.trim())
        if (options.isNotBlank()) append(',').append(options.trim())
    }

    fun toJson(): JsonObject = JsonObject(
        mapOf(
            "id" to JsonPrimitive(id),
            "type" to JsonPrimitive(type),
            "value" to JsonPrimitive(value),
            "target" to JsonPrimitive(target),
            "options" to JsonPrimitive(options),
            "enabled" to JsonPrimitive(enabled),
            "note" to JsonPrimitive(note),
        ),
    )

    companion object {
        @JvmStatic
        fun fromJson(o: JsonObject) = CustomRule(
            SettingsJson.str(o, "id") ?: java.util.UUID.randomUUID().toString(),
            SettingsJson.str(o, "type").orEmpty(),
            SettingsJson.str(o, "value").orEmpty(),
            SettingsJson.str(o, "target").orEmpty(),
            SettingsJson.str(o, "options").orEmpty(),
            SettingsJson.bool(o, "enabled") ?: true,
            SettingsJson.str(o, "note").orEmpty(),
        )
    }
}
