/*
 * What a backup archive brings for settings restore (BackupManager.restoreSettings): the
 * preferences snapshot (null in older archives, which then take the legacy merge) and the core
 * settings overrides from its override.user.json (null when the archive has none).
 */
package unnamed

class BackupSource(
    val snapshot: SettingsSnapshot?,
    val userOverrides: OverrideMap?,
)
