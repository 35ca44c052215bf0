/*
 * Runs backup, profile-import and camera-config steps as suspend helpers. Blocking stream and file
 * work goes to Dispatchers.IO, and the snackbar and state-flow updates run back on the caller's
 * context. Exporting first waits for the file picker. Override writes need a ready host, and
 * afterwards they clear the reloading flag. Imports first stage a config file under a pending
 * directory and then hand the id to the profile manager.
 */
package unnamed

import android.net.Uri
import android.util.Log
import com.calnolio.android.R
import java.io.File
import java.io.InputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import unnamed.CameraRequestControl.Key

class BackupTransferTask {

    suspend fun restoreBackup(backup: BackupManager, inputStream: InputStream, options: ImportOptions) {
        withContext(Dispatchers.IO, FlowTask(backup, inputStream, options, 4))
    }

    suspend fun exportBackup(host: BackupTransferHost, filePickerLauncher: FilePickerLauncher) {
        // Suspends until the picker callback resumes it. A null uri skips both the write and the
        // snackbar.
        val uri = suspendCancellableCoroutine<Uri?> { cont ->
            filePickerLauncher.launch { uri -> cont.resume(uri) }
        }
        if (uri != null) {
            val backup = host.backupManager
            withContext(Dispatchers.IO, FlowTask(backup, uri, 3))
            // Shown only after the export (FlowTask kind 3) has returned.
            ToastHelper.show(host.context.getString(R.string.backup_export_done), false)
        }
    }

    suspend fun writeOverridesTo(host: BackupTransferHost, uri: Uri, options: ImportOptions) {
        val backup = host.backupManager
        // When the host is not ready, nothing is written and the busy flag is left as it is.
        if (!host.isReady()) return
        withContext(Dispatchers.IO) { backup.writeUri(uri, options) }
        val flow = host.state
        // Clear the busy flag with a compare-and-set retry loop
        while (true) {
            val old = flow.value
            // compareAndSet fails if another writer changed the value after it was read. The loop
            // then rereads the value, so that concurrent change is kept and busy is still
            // set to false.
            if (flow.compareAndSet(old, old.copy(busy = false))) break
        }
    }

    suspend fun recordImportError(profileManager: ProfileUpdater, id: String, error: Throwable) {
        val message = ErrorFormatter.describe(error)
        val store = profileManager.store
        // An id with no stored profile is ignored, and no error is recorded.
        store.getProfile(id)?.let { profile ->
            store.saveProfile(profile.copy(lastError = message, lastErrorAt = Clock.System.now()))
        }
    }

    suspend fun runImport(importViewModel: ImportViewModel, profile: Subscription, config: String) {
        with(importViewModel) {
            val pendingDir = File(AppPaths.baseDir(contextHolder.context), "pending/${profile.id}")
            // mkdirs also creates any missing parents of pending/<id>.
            if (!pendingDir.exists()) pendingDir.mkdirs()
            AppPaths.writeConfig(File(pendingDir, "config.yaml"), config)
            // Passes false with no callbacks, while importWithCallbacks passes true together with
            // its callbacks.
            profileManager.update(profile.id, false, importViewModel::reportProgress, null)
        }
    }

    suspend fun importWithCallbacks(importViewModel: ImportViewModel, id: String, callbacks: ImportCallbacks) {
        with(importViewModel) {
            profileManager.update(id, true, importViewModel::reportProgress, callbacks)
            // Runs only after importProfile returns. If the import throws, the id stays in
            // pendingImports.
            pendingImports.remove(id)
        }
    }

    suspend fun renderFilters(filterManager: CameraRequestControl, filters: Map<String, Any>, overlay: (Any?) -> Any?) =
        filterManager.apply(Key.DEFAULT, filters, overlay)

    suspend fun updateCamera2Config(host: CameraRequestControl, keyValues: Map<String, Any>, captureConfig: CaptureConfig): Any? {
        if (Log.isLoggable("CXCP", Log.DEBUG)) {
            Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
        }

        val builder = CaptureConfigBuilder(0)
        builder.merge(captureConfig)
        val options = BackupTransferTaskConfig(
            builder = builder,
            camera2CaptureOptions = LinkedHashMap(keyValues),
        )

        // Replaces any earlier entry under this key. The submit call receives copyOf over all
        // bundles, not only this one.
        host.bundles[Key.CAMERA2_CAMERA_CONTROL] = options
        return host.submit(CameraRequestControl.copyOf(host.bundles), null)
    }
}
