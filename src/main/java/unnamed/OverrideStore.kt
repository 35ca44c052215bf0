/*
 * The stored overrides: the list files/mihomo/overrides/overrides_list.json
 * ({"overrides": [...]}, also the backup's entry) and one content file per override,
 * overrides/<id>.<yaml|js> under files/mihomo (fileNameOf). The list is read at construction and
 * published in `entries`; every change writes the list (and the content) through. Callers
 * serialise writes (OverrideRepository.runOnQueue, the backup restore).
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

class OverrideStore(context: Context) {
    private val baseDir = AppPaths.baseDir(context)
    private val listFile = File(baseDir, "overrides/overrides_list.json")
    private val state = MutableStateFlow(read())

    val entries: StateFlow<List<OverrideEntry>> = state.asStateFlow()

    fun getAll(): List<OverrideEntry> = state.value

    fun find(id: String): OverrideEntry? = state.value.firstOrNull { it.id == id }

    /** A file under files/mihomo by its relative name (fileNameOf, a pending edit's file). */
    fun resolveFile(fileName: String): File = File(baseDir, fileName)

    /** The override's content, null when its file is missing. */
    fun readContent(entry: OverrideEntry): String? =
        resolveFile(fileNameOf(entry)).takeIf { it.isFile }?.readText()

    /** Adds an entry (replacing one with its id) with [content] as its file, empty by default. */
    @Synchronized
    fun insert(entry: OverrideEntry, content: String = "") {
        AppPaths.writeConfig(resolveFile(fileNameOf(entry)), content)
        save(upsert(state.value, entry))
    }

    /** Stores downloaded [content] for override [id]: its file and a new updatedAt. */
    @Synchronized
    fun refresh(id: String, entry: OverrideEntry, content: String) {
        val current = find(id) ?: entry
        AppPaths.writeConfig(resolveFile(fileNameOf(current)), content)
        save(upsert(state.value, current.copy(updatedAt = Clock.System.now())))
    }

    /**
     * Rewrites override [entry].id's list entry with [entry] (the editor's save); its content file
     * is renamed when the format, and so its extension, changed. Nothing happens when it is gone.
     */
    @Synchronized
    fun update(entry: OverrideEntry) {
        val current = find(entry.id) ?: return
        val from = resolveFile(fileNameOf(current))
        val to = resolveFile(fileNameOf(entry))
        if (from != to && from.isFile) from.renameTo(to)
        save(upsert(state.value, entry))
    }

    /** Adds restored entries (their files are already in place); existing ids are replaced. */
    @Synchronized
    fun replaceAll(restored: List<OverrideEntry>) {
        var list = state.value
        for (entry in restored) list = upsert(list, entry)
        save(list)
    }

    /** Deletes override [id]: its list entry and its content file (the overrides page's delete). */
    @Synchronized
    fun remove(id: String) {
        val entry = find(id) ?: return
        resolveFile(fileNameOf(entry)).delete()
        save((ConfigEditor(id, 11).invoke(OverridesList(state.value)) as OverridesList).overrides)
    }

    /** The list file's text. */
    fun toJson(): String = JsonObject(mapOf("overrides" to JsonArray(state.value.map { it.toJson() }))).toString()

    private fun upsert(list: List<OverrideEntry>, entry: OverrideEntry): List<OverrideEntry> {
        val index = list.indexOfFirst { it.id == entry.id }
        return if (index < 0) list + entry else list.toMutableList().also { it[index] = entry }
    }

    private fun save(list: List<OverrideEntry>) {
        state.value = list
        AppPaths.writeConfig(listFile, toJson())
    }

    private fun read(): List<OverrideEntry> {
        if (!listFile.isFile) return emptyList()
        return runCatching {
            val root = Json.parseToJsonElement(listFile.readText()) as JsonObject
            (root["overrides"] as? JsonArray).orEmpty().map { OverrideEntry.fromJson(it as JsonObject) }
        }.getOrElse {
            AppLogger.write(LogLevel.Error, "OverrideStore", "Cannot read ${listFile.name}", it)
            emptyList()
        }
    }

    companion object {
        /** The content file of an override, relative to files/mihomo: overrides/<id>.<ext>. */
        @JvmStatic
        fun fileNameOf(entry: OverrideEntry): String = "overrides/${entry.id}.${entry.source.extension()}"
    }
}
