/*
 * RestoreContent: ServiceInstaller's content for DataManagementRoute (kind 3), the data page: local
 * backup export/import and WebDAV upload/download (BackupTransferHost runs the transfers; sink
 * recreates the activity after a restore).
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.calnolio.android.R
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RestoreContent(
    @JvmField val backupTransferHost: BackupTransferHost,
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val taskScope: CoroutineScope,
    /** Recreates the activity (AppContent: activity.recreate()), after settings were restored. */
    @JvmField val sink: Function0<Any?>,
    @JvmField val provider: NavigationState,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Page() }

    override fun invoke(key: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * The data page: the local backup row (ComposeContentLambda2 12, its switch opens the
     * local actions), then WebDAV (server URL, user, password kept in the webdav_* preferences;
     * upload a fresh backup, FlowTask kind 6, or restore the newest one). Every action runs in the
     * host's scope with the page busy; a restore brings the settings back too, then recreates the
     * activity (sink). A local export writes to the file the user creates in the system's document
     * picker, a local import restores the file picked there (the host's pickers).
     */
    @Composable
    private fun Page() {
        val uiState = backupTransferHost.state.collectAsState()
        val localOpen = remember { mutableStateOf(false) }
        val url = remember { mutableStateOf(preferenceStore.getString("webdav_url", "")) }
        val user = remember { mutableStateOf(preferenceStore.getString("webdav_username", "")) }
        val password = remember { mutableStateOf(preferenceStore.getString("webdav_password", "")) }
        val busy = uiState.value.busy
        SettingsSection.show(ComposeSupport.stringResource(R.string.data_management_title, currentComposer), { provider.pop() }) {
            item("local") {
                Box(Modifier.fillMaxWidth()) {
                    ComposeContentLambda2(taskScope, uiState, localOpen, 12).invoke(this, currentComposer, 0)
                }
            }
            if (localOpen.value) {
                item("local_actions") {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Button(onClick = { transfer { exportLocal() } }, enabled = !busy) { Text("Export") }
                        OutlinedButton(onClick = { restoreLocal() }, enabled = !busy, modifier = Modifier.padding(start = 12.dp)) { Text("Restore") }
                    }
                }
            }
            item("webdav") {
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text("WebDAV")
                    OutlinedTextField(url.value, { url.value = it; preferenceStore.putString("webdav_url", it) }, Modifier.fillMaxWidth(), label = { Text("URL") }, singleLine = true)
                    OutlinedTextField(user.value, { user.value = it; preferenceStore.putString("webdav_username", it) }, Modifier.fillMaxWidth(), label = { Text("User") }, singleLine = true)
                    OutlinedTextField(
                        password.value, { password.value = it; preferenceStore.putString("webdav_password", it) }, Modifier.fillMaxWidth(),
                        label = { Text("Password") }, singleLine = true, visualTransformation = PasswordVisualTransformation(),
                    )
                    val ready = !busy && url.value.isNotBlank()
                    Row(Modifier.padding(top = 8.dp)) {
                        Button(onClick = { transfer { upload(client(url.value, user.value, password.value)) } }, enabled = ready) { Text("Upload") }
                        OutlinedButton(onClick = { transfer { download(client(url.value, user.value, password.value)) } }, enabled = ready, modifier = Modifier.padding(start = 12.dp)) {
                            Text("Restore")
                        }
                    }
                }
            }
        }
    }

    private fun client(url: String, user: String, password: String) = WebDavClient(url, user, password)

    /** Runs [block] in the host's scope with the page busy; a failure is shown as a toast. */
    private fun transfer(block: suspend () -> Unit) {
        backupTransferHost.state.update { it.copy(busy = true) }
        backupTransferHost.launch {
            try {
                block()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                AppLogger.write(LogLevel.Error, "RestoreContent", "Backup transfer failed", e)
                ToastHelper.show(e.message ?: e.toString(), true)
            } finally {
                backupTransferHost.state.update { it.copy(busy = false) }
            }
        }
    }

    /**
     * Exports into the zip the user creates in the picker (named by FileNames.backupName); on the
     * main thread, which starts the picker. A cancelled pick writes nothing.
     */
    private suspend fun exportLocal() {
        val picker = backupTransferHost.exportPicker
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            BackupTransferTask().exportBackup(backupTransferHost, FilePickerLauncher { onResult ->
                picker.callback = { onResult(it as Uri?) }
                picker.launcher.launch(FileNames.backupName())
            })
        }
    }

    /** Opens the picker for any type and restores the picked file; a cancelled pick does nothing. */
    private fun restoreLocal() {
        val picker = backupTransferHost.importPicker
        picker.callback = { uri ->
            if (uri != null) {
                transfer {
                    restore(backupTransferHost.context.contentResolver.openInputStream(uri as Uri) ?: throw BackupException("Cannot open $uri"))
                }
            }
        }
        picker.launcher.launch(arrayOf("*/*"))
    }

    private suspend fun upload(client: WebDavClient) {
        val file = File(backupTransferHost.context.cacheDir, FileNames.backupName())
        try {
            FlowTask(backupTransferHost, client, 6).invoke(file)
            ToastHelper.show(R.string.operation_success)
        } finally {
            file.delete()
        }
    }

    private suspend fun download(client: WebDavClient) {
        val file = File(backupTransferHost.context.cacheDir, "webdav-restore.calnolio")
        try {
            if (!client.downloadFile(file)) throw BackupException("No backup on the server")
            restore(FileInputStream(file))
        } finally {
            file.delete()
        }
    }

    /** Restores a backup archive with its settings (FlowTask kind 4), then recreates the activity. */
    private suspend fun restore(input: InputStream) {
        input.use { BackupTransferTask().restoreBackup(backupTransferHost.backupManager, it, ImportOptions.WithSettings) }
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { sink.invoke() }
    }
}
