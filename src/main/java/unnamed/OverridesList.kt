/*
 * The override list file (overrides/overrides_list.json: {"overrides":[entry...]}) as one value, for
 * BackupManager.readSerialFile. OverrideStore reads and writes the same file by hand; this
 * serializer uses the same entry JSON (OverrideEntry.toJson/fromJson).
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

class OverridesList(val overrides: List<OverrideEntry> = emptyList()) {

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<OverridesList> = Serializer
    }

    private object Serializer : KSerializer<OverridesList> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: OverridesList) {
            (encoder as JsonEncoder).encodeJsonElement(
                JsonObject(mapOf("overrides" to JsonArray(value.overrides.map { it.toJson() }))),
            )
        }

        override fun deserialize(decoder: Decoder): OverridesList {
            val root = (decoder as JsonDecoder).decodeJsonElement() as JsonObject
            val items = (root["overrides"] as? JsonArray).orEmpty()
            return OverridesList(items.map { OverrideEntry.fromJson(it as JsonObject) })
        }
    }
}
