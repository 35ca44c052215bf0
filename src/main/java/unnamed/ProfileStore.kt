/*
 * The store of subscriptions (profiles) under files/mihomo/subscriptions. It keeps which profile is
 * active: subscriptions/selection_state.json ({"activeId": "<id>"}; an empty id means none), read
 * once at construction and mirrored in a StateFlow; and the two tiers of Subscription records
 * ProfileManager works on: the saved list (subscriptions_list.json, {"subscriptions": [...]}, the
 * backup's file too) and the pending list (pending_list.json: new or edited profiles not applied
 * yet). Both lists are read at construction (isLoaded() tells whether that succeeded), kept in
 * StateFlows and written through (atomically) on every change. A saved profile's config is
 * files/mihomo/imported/<id>/config.yaml (pathOf), a pending one's files/mihomo/pending/<id>/.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class ProfileStore(context: Context) {
    private val baseDir = AppPaths.baseDir(context)
    private val selectionFile = File(baseDir, "subscriptions/selection_state.json")
    private val active = MutableStateFlow(readActiveId())
    private val savedFile = File(baseDir, "subscriptions/subscriptions_list.json")
    private val pendingFile = File(baseDir, "subscriptions/pending_list.json")
    @Volatile
    private var loaded = true
    private val saved = MutableStateFlow(readList(savedFile))
    private val pending = MutableStateFlow(readList(pendingFile))

    /** False when a list file existed but could not be read (the lists then start empty). */
    fun isLoaded(): Boolean = loaded

    fun observeProfiles(): StateFlow<List<Subscription>> = saved.asStateFlow()

    fun observePendingProfiles(): StateFlow<List<Subscription>> = pending.asStateFlow()

    fun getProfiles(): List<Subscription> = saved.value

    fun getPendingProfiles(): List<Subscription> = pending.value

    fun getProfile(id: String): Subscription? = saved.value.firstOrNull { it.id == id }

    fun getPendingProfile(id: String): Subscription? = pending.value.firstOrNull { it.id == id }

    /** The active profile's saved record, null when none is active. */
    fun getActive(): Subscription? = activeProfileId()?.let { getProfile(it) }

    /** Replaces the saved record with the same id, or appends it. */
    @Synchronized
    fun saveProfile(entry: Subscription) {
        saved.value = upsert(saved.value, entry).also { writeList(savedFile, it) }
    }

    @Synchronized
    fun savePendingProfile(entry: Subscription) {
        pending.value = upsert(pending.value, entry).also { writeList(pendingFile, it) }
    }

    /** Removes the saved record (its imported/<id> files are RemoteSync's). */
    @Synchronized
    fun deleteProfile(id: String) {
        if (saved.value.any { it.id == id }) {
            saved.value = deleted(saved.value, id, 19).also { writeList(savedFile, it) }
        }
    }

    /** Removes the pending record and its pending/<id> directory. */
    @Synchronized
    fun deletePendingProfile(id: String) {
        if (pending.value.any { it.id == id }) {
            pending.value = deleted(pending.value, id, 20).also { writeList(pendingFile, it) }
        }
        File(baseDir, "pending/$id").deleteRecursively()
    }

    /** Replaces the whole saved list (backup restore). */
    @Synchronized
    fun replaceProfiles(entries: List<Subscription>) {
        saved.value = entries.toList().also { writeList(savedFile, it) }
    }

    /** The config file of a saved profile: files/mihomo/imported/<id>/config.yaml. */
    fun pathOf(id: String): String = File(baseDir, "imported/$id/config.yaml").path

    /** The directory a pending profile's downloaded config is staged in. */
    fun pendingDir(id: String): File = File(baseDir, "pending/$id")

    /**
     * The profile's fetched content now is its imported/<id>/config.yaml (runProfileSync): drops
     * the staged copy under pending/<id>/, which ProfileUpdater.loadProfile would otherwise read
     * again. The pending record itself stays (applyProfile merges and removes it).
     */
    fun markImported(id: String) {
        if (id.isBlank() || id.contains('/') || id == "..") return
        pendingDir(id).deleteRecursively()
    }

    /** The list without profile [id]: ConfigEditor [tag] (19, or 20 for its default branch, the same edit). */
    @Suppress("UNCHECKED_CAST")
    private fun deleted(list: List<Subscription>, id: String, tag: Int): List<Subscription> =
        (ConfigEditor(id, tag).invoke(SubscriptionsList(list)) as SubscriptionsList).subscriptions as List<Subscription>

    private fun upsert(list: List<Subscription>, entry: Subscription): List<Subscription> {
        val index = list.indexOfFirst { it.id == entry.id }
        return if (index < 0) list + entry else list.toMutableList().also { it[index] = entry }
    }

    private fun readList(file: File): List<Subscription> {
        if (!file.isFile) return emptyList()
        return try {
            @Suppress("UNCHECKED_CAST")
            ((Json.decodeFromString(SubscriptionsListSerializer.INSTANCE, file.readText()) as SubscriptionsList).subscriptions as List<Subscription>)
        } catch (e: Exception) {
            loaded = false
            AppLogger.write(LogLevel.Error, "ProfileStore", "Cannot read ${file.name}", e)
            emptyList()
        }
    }

    private fun writeList(file: File, list: List<Subscription>) {
        AppPaths.writeConfig(file, Json.encodeToString(SubscriptionsListSerializer.INSTANCE, SubscriptionsList(list)))
    }

    /** The active profile's id, null when none is selected. */
    fun activeProfileId(): String? = active.value

    fun observeActiveProfileId(): StateFlow<String?> = active.asStateFlow()

    /** Selects a profile; an empty id clears the selection. Written through before it is published. */
    @Synchronized
    fun setActiveProfileId(id: String) {
        val next = id.ifEmpty { null }
        AppPaths.writeConfig(
            selectionFile,
            JsonObject(mapOf("activeId" to JsonPrimitive(next.orEmpty()))).toString(),
        )
        active.value = next
    }

    private fun readActiveId(): String? {
        if (!selectionFile.isFile) return null
        return runCatching {
            (Json.parseToJsonElement(selectionFile.readText()) as? JsonObject)
                ?.get("activeId")?.jsonPrimitive?.contentOrNull
        }.getOrNull()?.ifEmpty { null }
    }
}
