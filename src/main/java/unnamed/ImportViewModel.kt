/*
 * Adds subscriptions: by URL (the add menu's URL entry, a scanned QR code, an
 * IMPORT_SUBSCRIPTION deep link) or from a picked file. Each import creates a pending profile
 * (ProfileApi.createProfile), remembers its id in pendingImports, and runs one job:
 * - URL: ProfileUpdater downloads it through the core bridge (importWithCallbacks);
 * - file: the content is staged as files/mihomo/pending/<id>/config.yaml and read back through the
 *   bridge (runImport).
 * A successful import stores imported/<id>/config.yaml and applies the profile (it then shows in
 * the list; the first profile becomes active). repository publishes the running id and the last
 * error; clear() drops the error, and a cancelled job leaves the pending entry for a retry.
 * `profileManager` is the ProfileUpdater BackupTransferTask's import steps call.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ImportViewModel(
    private val profiles: ProfileApi,
    @JvmField val profileManager: ProfileUpdater,
    @JvmField val contextHolder: ContextHolder,
) : ViewModel() {
    @JvmField
    val repository = ImportRepository()

    /** Ids of imports started and not finished successfully. */
    @JvmField
    val pendingImports: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    /** The running import, null when none ran yet. */
    @JvmField
    var job: Job? = null

    private val transfer = BackupTransferTask()

    /** The profiles an update of all covers (the profile list) and the bulk operation running, if any. */
    @JvmField
    val state = MutableStateFlow(ImportState())

    /** The running update of all profiles (DispatchingProducer 20), null when none ran yet. */
    @JvmField
    var importTask: Job? = null

    init {
        viewModelScope.launch { profiles.profiles.collect { list -> state.update { it.copy(profiles = list) } } }
    }

    /**
     * Imports a subscription URL. [intervalMinutes] > 0 makes it update on that interval; a blank
     * [name] is replaced by the URL's host when it is applied.
     */
    fun importUrl(name: String, url: String, intervalMinutes: Long, proxyMode: ImportCallbacks): Job {
        val interval = intervalMinutes.coerceIn(0, Int.MAX_VALUE.toLong()).toInt()
        return launchImport {
            val mode = if (interval > 0) AutoUpdateMode.Interval else AutoUpdateMode.Disabled
            val profile = profiles.createProfile(name.trim(), url.trim(), false, mode, interval, "", "", proxyMode, 0)
            pendingImports += profile.id
            repository.started(profile.id)
            transfer.importWithCallbacks(this, profile.id, proxyMode)
        }
    }

    /** The IMPORT_SUBSCRIPTION deep link (MainActivity's pending request). */
    fun importRequest(request: ImportRequest): Job =
        importUrl(request.name, request.url, request.intervalMinutes, ImportCallbacks.Direct)

    /** A scanned QR code: its text is the subscription URL. */
    fun importQr(text: String): Job = importUrl("", text, 0, ImportCallbacks.Direct)

    /** Imports the config in a picked document. */
    fun importFile(uri: Uri, name: String): Job = launchImport {
        val content = withContext(Dispatchers.IO) {
            contextHolder.context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: throw IllegalStateException("Cannot read $uri")
        }
        val displayName = name.ifBlank { uri.lastPathSegment?.substringAfterLast('/')?.substringBeforeLast('.').orEmpty() }
        val profile = profiles.createProfile(displayName, uri.toString(), true, AutoUpdateMode.Disabled, 0, "", "", ImportCallbacks.Direct, 0)
        pendingImports += profile.id
        repository.started(profile.id)
        transfer.runImport(this, profile, content)
        pendingImports.remove(profile.id)
    }

    /** Called once the bridge has the content, before it is committed. */
    fun reportProgress() {
        AppLogger.write(LogLevel.Debug, TAG, "Import downloaded: ${repository.primaryState.value}", null)
    }

    /** Drops the last error (the cancel action also cancels [job]). */
    fun clear() {
        repository.clearError()
    }

    private fun launchImport(block: suspend () -> Unit): Job {
        val next = viewModelScope.launch {
            try {
                block()
                repository.finished(null)
            } catch (e: CancellationException) {
                repository.finished(null)
                throw e
            } catch (e: Exception) {
                AppLogger.write(LogLevel.Error, TAG, "Import failed", e)
                repository.finished(e)
            }
        }
        job = next
        return next
    }

    private companion object {
        const val TAG = "ImportViewModel"
    }
}
