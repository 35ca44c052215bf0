/*
 * One stored override (overrides/overrides_list.json): its id, name, kind (local or remote),
 * format (source: YAML or JavaScript), the URL of a remote one, when it was created and last
 * written, and how a remote one is downloaded (route). Its content is the file
 * OverrideStore.fileNameOf(entry) under files/mihomo.
 */
package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonElement

data class OverrideEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val kind: OverrideKind,
    @JvmField val source: OverrideSource,
    @JvmField val url: String,
    @JvmField val createdAt: Instant,
    @JvmField val updatedAt: Instant?,
    @JvmField val route: ImportCallbacks,
) {
    fun isRemote(): Boolean = kind == OverrideKind.Remote

    /** Only remote overrides can be downloaded again. */
    fun canUpdate(): Boolean = isRemote() && url.isNotBlank()

    /** The line under the name on the override list: a remote override's URL. */
    val description: String get() = if (isRemote()) url else ""

    fun toJson(): JsonObject {
        val m = LinkedHashMap<String, JsonElement>()
        m["id"] = JsonPrimitive(id)
        m["name"] = JsonPrimitive(name)
        m["kind"] = JsonPrimitive(kind.value)
        m["source"] = JsonPrimitive(source.value)
        m["url"] = JsonPrimitive(url)
        m["createdAt"] = JsonPrimitive(createdAt.toString())
        updatedAt?.let { m["updatedAt"] = JsonPrimitive(it.toString()) }
        m["route"] = JsonPrimitive(route.value)
        return JsonObject(m)
    }

    companion object {
        @JvmStatic
        fun fromJson(o: JsonObject): OverrideEntry {
            fun text(key: String) = SettingsJson.str(o, key)
            return OverrideEntry(
                requireNotNull(text("id")) { "override without id" },
                text("name").orEmpty(),
                OverrideKind.fromValue(text("kind")),
                OverrideSource.fromValue(text("source")),
                text("url").orEmpty(),
                text("createdAt")?.let { Instant.parse(it) } ?: Instant.fromEpochMilliseconds(0),
                text("updatedAt")?.let { Instant.parse(it) },
                ImportCallbacks.fromValue(text("route")),
            )
        }
    }
}
