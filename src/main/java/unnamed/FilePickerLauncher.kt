/*
 * Opens the system file picker for the backup export destination and calls back once with the
 * picked Uri (null when the user cancels); BackupTransferTask.exportBackup suspends on it.
 */
package unnamed

import android.net.Uri

fun interface FilePickerLauncher {
    fun launch(onResult: (Uri?) -> Unit)
}
