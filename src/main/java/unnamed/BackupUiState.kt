/*
 * The backup page's state: busy while a backup is written or restored (the page disables its rows
 * meanwhile; BackupTransferTask clears it when a write is done).
 */
package unnamed

data class BackupUiState(
    @JvmField val busy: Boolean = false,
)
