/*
 * The backup page's host (settings.data, RestoreContent from ServiceInstaller): holds the app
 * context and the BackupManager, the page state (BackupUiState) and the scope the page's transfer
 * tasks run in (BackupTransferTask: export to a picked file, write overrides to a Uri), and the
 * document pickers the page's local export and import open (MainActivity registers them).
 * One instance app-wide (Koin).
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BackupTransferHost(
    context: Context,
    @JvmField val backupManager: BackupManager,
    private val scope: CoroutineScope,
) {
    @JvmField
    val context: Context = context.applicationContext ?: context

    /** The page state; busy while a transfer runs. */
    @JvmField
    val state: MutableStateFlow<BackupUiState> = MutableStateFlow(BackupUiState())

    /** Creates the file a local export is written to (a zip named by its input). */
    @JvmField
    val exportPicker = PickerHolder()

    /** Opens the file a local import restores (any type). */
    @JvmField
    val importPicker = PickerHolder()

    /** Whether tasks can still run (the host's scope is not cancelled). */
    fun isReady(): Boolean = scope.isActive

    /** Runs one transfer task in the host's scope. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
