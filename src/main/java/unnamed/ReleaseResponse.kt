/*
 * A release as the release API returns it (GitHub's JSON: tag_name, name, body, html_url,
 * prerelease, draft; other keys ignored). toRelease() is null for drafts and for tags that are no
 * version. serializer() reads it by hand (no serialization plugin in the build).
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

data class ReleaseResponse(
    @JvmField val tagName: String,
    @JvmField val name: String,
    @JvmField val body: String,
    @JvmField val htmlUrl: String,
    @JvmField val prerelease: Boolean,
    @JvmField val draft: Boolean,
) {
    fun toRelease(): RemoteRelease? {
        if (draft) return null
        val version = parseVersion(tagName) ?: return null
        return RemoteRelease(version, ReleaseInfo(version.toString(), name.ifBlank { tagName }, body, htmlUrl))
    }

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ReleaseResponse> = Serializer
    }

    private object Serializer : KSerializer<ReleaseResponse> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun deserialize(decoder: Decoder): ReleaseResponse {
            val o = (decoder as JsonDecoder).decodeJsonElement() as JsonObject
            return ReleaseResponse(
                SettingsJson.str(o, "tag_name").orEmpty(),
                SettingsJson.str(o, "name").orEmpty(),
                SettingsJson.str(o, "body").orEmpty(),
                SettingsJson.str(o, "html_url").orEmpty(),
                SettingsJson.bool(o, "prerelease") ?: false,
                SettingsJson.bool(o, "draft") ?: false,
            )
        }

        override fun serialize(encoder: Encoder, value: ReleaseResponse) {
            val m = LinkedHashMap<String, JsonElement>()
            m["tag_name"] = JsonPrimitive(value.tagName)
            m["name"] = JsonPrimitive(value.name)
            m["body"] = JsonPrimitive(value.body)
            m["html_url"] = JsonPrimitive(value.htmlUrl)
            m["prerelease"] = JsonPrimitive(value.prerelease)
            m["draft"] = JsonPrimitive(value.draft)
            (encoder as JsonEncoder).encodeJsonElement(JsonObject(m))
        }
    }
}
