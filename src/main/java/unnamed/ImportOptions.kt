/*
 * The choice a backup restore runs with (picked in the restore dialog, passed through
 * BackupTransferTask to BackupManager.writeUri and FlowTask kind 4): FilesOnly restores profiles,
 * overrides and proxy selections and reloads; WithSettings also applies the archive's app
 * settings (preferences snapshot and core settings overrides). FlowTask's restore step (kind 4)
 * reads the same choice by ordinal under the name RestoreMode (0 reload, 1 also apply settings).
 */
package unnamed

enum class ImportOptions {
    FilesOnly,
    WithSettings;

    val restoreSettings: Boolean get() = this == WithSettings
}
