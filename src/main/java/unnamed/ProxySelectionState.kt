/*
 * The saved proxy selections file (proxies/selection_state.json:
 * {"selections":{profileId:{group:proxy}}}) as one value, for BackupManager.readSerialFile.
 * SyncTracker reads and writes the same file by hand with the same shape.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class ProxySelectionState(val selections: Map<String, Map<String, String>> = emptyMap()) {

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ProxySelectionState> = Serializer
    }

    private object Serializer : KSerializer<ProxySelectionState> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: ProxySelectionState) {
            (encoder as JsonEncoder).encodeJsonElement(
                JsonObject(
                    mapOf(
                        "selections" to JsonObject(
                            value.selections.mapValues { (_, groups) ->
                                JsonObject(groups.mapValues { JsonPrimitive(it.value) })
                            },
                        ),
                    ),
                ),
            )
        }

        override fun deserialize(decoder: Decoder): ProxySelectionState {
            val root = (decoder as JsonDecoder).decodeJsonElement() as JsonObject
            val selections = (root["selections"] as? JsonObject).orEmpty().mapValues { (_, groups) ->
                (groups as? JsonObject).orEmpty().mapNotNull { (group, proxy) ->
                    proxy.jsonPrimitive.contentOrNull?.let { group to it }
                }.toMap()
            }
            return ProxySelectionState(selections)
        }
    }
}
