/*
 * Keeps the user's core settings (DnsSettingsUiState): read from files/mihomo/override.user.json at
 * construction, published in `state` (the settings pages and the proxy menu read it, the VPN start
 * reads its mixed port), and written back by save(). The file is what MihomoRunner lays over the
 * profile, so a saved change applies at the next start or reload. jsonRoot is the shared JSON
 * format for this file (the backup restore writes its merged settings with it).
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class SettingsStore(context: Context) {
    private val file = File(AppPaths.baseDir(context), "override.user.json")

    @JvmField
    val jsonRoot: Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        prettyPrint = true
    }

    @JvmField
    val state: MutableStateFlow<DnsSettingsUiState> = MutableStateFlow(read())

    /** The same state, read-only (the backup's legacy defaults merge reads it). */
    val dnsSettingsFlow: StateFlow<DnsSettingsUiState> get() = state

    /** Publishes and writes [settings]; an all-unset state removes the file. */
    @Synchronized
    fun save(settings: DnsSettingsUiState) {
        state.value = settings
        val json = settings.toJson()
        if (json.isEmpty()) {
            file.delete()
        } else {
            AppPaths.writeConfig(file, jsonRoot.encodeToString(JsonObject.serializer(), json))
        }
    }

    /** Reads the file again (after a backup restore replaced it). */
    fun reload() {
        state.value = read()
    }

    private fun read(): DnsSettingsUiState {
        if (!file.isFile) return DnsSettingsUiState()
        return runCatching {
            DnsSettingsUiState.fromJson(Json.parseToJsonElement(file.readText()) as JsonObject)
        }.getOrElse {
            AppLogger.write(LogLevel.Warning, "SettingsStore", "Cannot read ${file.name}", it)
            DnsSettingsUiState()
        }
    }
}
