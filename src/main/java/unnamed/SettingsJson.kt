/*
 * Helpers shared by the core-settings models (DnsSettingsUiState, DnsResult, PortRange): reading
 * and writing optional members of mihomo's config keys as JSON, a null value meaning "not set, the
 * profile's own value stays".
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

internal object SettingsJson {
    fun put(m: MutableMap<String, JsonElement>, key: String, value: Any?) {
        when (value) {
            null -> Unit
            is Boolean -> m[key] = JsonPrimitive(value)
            is Number -> m[key] = JsonPrimitive(value)
            is String -> m[key] = JsonPrimitive(value)
            is List<*> -> m[key] = JsonArray(value.map { JsonPrimitive(it?.toString()) })
            is JsonElement -> m[key] = value
            else -> error("unsupported value for $key")
        }
    }

    private fun prim(o: JsonObject, key: String): JsonPrimitive? =
        o[key]?.takeIf { it !is JsonNull }?.let { it as? JsonPrimitive }

    fun bool(o: JsonObject, key: String): Boolean? = prim(o, key)?.booleanOrNull

    fun int(o: JsonObject, key: String): Int? = prim(o, key)?.intOrNull

    fun str(o: JsonObject, key: String): String? = prim(o, key)?.contentOrNull

    fun strings(o: JsonObject, key: String): List<String>? =
        (o[key] as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull }
}
