/*
 * The android/backup.json entry of a backup archive. Restore accepts only version 3; a manifest
 * without "version" is invalid. Other keys are left to the Json configuration (JsonSetup skips
 * unknown keys).
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializable(with = BackupManifest.Serializer::class)
data class BackupManifest(val version: Int = 3) {
    companion object {
        fun serializer(): KSerializer<BackupManifest> = Serializer
    }

    object Serializer : KSerializer<BackupManifest> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.calnolio.android.data.backup.BackupManifest") {
                element<Int>("version")
            }

        override fun serialize(encoder: Encoder, value: BackupManifest) =
            encoder.encodeStructure(descriptor) { encodeIntElement(descriptor, 0, value.version) }

        @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
        override fun deserialize(decoder: Decoder): BackupManifest = decoder.decodeStructure(descriptor) {
            var version: Int? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> version = decodeIntElement(descriptor, 0)
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            BackupManifest(version ?: throw MissingFieldException("version", descriptor.serialName))
        }
    }
}
