/*
 * The app preferences as a backup carries them (settings.json): every string and string-set
 * preference by key, and whether the boot receiver is enabled. BackupManager.applyPreferences
 * writes it back, skipping device-local reserved keys.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class SettingsSnapshot(
    val strings: Map<String, String> = emptyMap(),
    val stringSets: Map<String, List<String>> = emptyMap(),
    val bootEnabled: Boolean = false,
) {

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<SettingsSnapshot> = Serializer
    }

    private object Serializer : KSerializer<SettingsSnapshot> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: SettingsSnapshot) {
            (encoder as JsonEncoder).encodeJsonElement(
                JsonObject(
                    mapOf(
                        "strings" to JsonObject(value.strings.mapValues { JsonPrimitive(it.value) }),
                        "stringSets" to JsonObject(
                            value.stringSets.mapValues { (_, set) -> JsonArray(set.map { JsonPrimitive(it) }) },
                        ),
                        "bootEnabled" to JsonPrimitive(value.bootEnabled),
                    ),
                ),
            )
        }

        override fun deserialize(decoder: Decoder): SettingsSnapshot {
            val root = (decoder as JsonDecoder).decodeJsonElement() as JsonObject
            val strings = (root["strings"] as? JsonObject).orEmpty().mapNotNull { (key, v) ->
                (v as? JsonPrimitive)?.contentOrNull?.let { key to it }
            }.toMap()
            val stringSets = (root["stringSets"] as? JsonObject).orEmpty().mapValues { (_, v) ->
                (v as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
            }
            val boot = (root["bootEnabled"] as? JsonPrimitive)?.booleanOrNull ?: false
            return SettingsSnapshot(strings, stringSets, boot)
        }
    }
}
