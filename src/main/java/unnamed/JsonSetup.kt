/*
 * The Json configuration BackupManager reads and writes backup files with (settings.json,
 * subscriptions and overrides lists, saved selections). Unknown keys are skipped so a backup made
 * by another version still restores, and defaults are written so a backup is complete on its own.
 */
package unnamed

import kotlinx.serialization.json.Json

object JsonSetup {
    @JvmStatic
    fun buildJson(): Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
}
