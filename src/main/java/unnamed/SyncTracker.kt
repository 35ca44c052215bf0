/*
 * The proxy-group selections saved per profile (proxies/selection_state.json:
 * {"selections": {"<profile id>": {"<group>": "<proxy>"}}}, also a backup entry), which
 * ProxyViewModel2.restoreSelections re-applies to the core when a profile's groups load, and which
 * ProfileManager.deleteProfile forgets with the profile. Read once at construction, written
 * through on every change.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class SyncTracker(context: Context) {
    private val file = File(AppPaths.baseDir(context), "proxies/selection_state.json")
    private val state = MutableStateFlow(read())

    /**
     * Runs writes off the caller (SocketChannelRunner.runSelect persists a selection here so it
     * does not hold its lock for the file write), one at a time in submission order.
     */
    val executor: Executor = Dispatchers.IO.limitedParallelism(1).asExecutor()

    /** Every profile's saved selections. */
    val selections: StateFlow<Map<String, Map<String, String>>> = state.asStateFlow()

    /** The saved group -> proxy choices of one profile (empty when none). */
    fun savedSelections(profileId: String): Map<String, String> = state.value[profileId].orEmpty()

    /** Saves one group -> proxy choice of a profile (after a successful select). */
    @Synchronized
    fun remember(profileId: String, group: String, proxy: String) {
        if (state.value[profileId]?.get(group) == proxy) return
        val groups = state.value[profileId].orEmpty() + (group to proxy)
        state.value = (state.value + (profileId to groups)).also { write(it) }
    }

    /** Drops a profile's saved selections. */
    @Synchronized
    fun forget(profileId: String) {
        if (profileId !in state.value) return
        state.value = (state.value - profileId).also { write(it) }
    }

    /** Replaces every saved selection (backup restore). */
    @Synchronized
    fun replaceAll(all: Map<String, Map<String, String>>) {
        state.value = all.toMap().also { write(it) }
    }

    private fun read(): Map<String, Map<String, String>> {
        if (!file.isFile) return emptyMap()
        return runCatching {
            val root = Json.parseToJsonElement(file.readText()) as JsonObject
            (root["selections"] as? JsonObject).orEmpty().mapValues { (_, groups) ->
                (groups as? JsonObject).orEmpty().mapNotNull { (group, proxy) ->
                    proxy.jsonPrimitive.contentOrNull?.let { group to it }
                }.toMap()
            }
        }.getOrElse {
            AppLogger.write(LogLevel.Warning, "SyncTracker", "Cannot read ${file.name}", it)
            emptyMap()
        }
    }

    private fun write(all: Map<String, Map<String, String>>) {
        val root = JsonObject(
            mapOf(
                "selections" to JsonObject(
                    all.mapValues { (_, groups) -> JsonObject(groups.mapValues { JsonPrimitive(it.value) }) },
                ),
            ),
        )
        AppPaths.writeConfig(file, root.toString())
    }
}
