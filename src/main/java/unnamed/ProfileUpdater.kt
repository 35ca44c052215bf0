/*
 * Downloads (or re-reads) one profile's config through the core bridge and commits it: update()
 * runs ProfileProcessorCoroutine under the class-wide lock, which calls back into the hooks below.
 * The record comes from the pending tier when one is waiting (a new import or an edit not applied
 * yet), else from the saved tier. A local-file profile is read from its staged copy
 * (files/mihomo/pending/<id>/config.yaml) or, on a later update, from its stored copy. The fetched
 * text is written to files/mihomo/imported/<id>/config.yaml and runProfileSync (ProfileSyncJob)
 * commits the record: a pending one is applied (ProfileManager.applyProfile with the download's
 * counters and builtin chains), a saved one gets the new time, counters and chains. A failure is
 * recorded on the saved record (lastError, lastErrorAt) and rethrown by the processor.
 */
package unnamed

import com.calnolio.android.data.bridge.FetchedProfile
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.Clock

class ProfileUpdater(
    @JvmField val profileManager: ProfileManager,
    @JvmField val store: ProfileStore,
    @JvmField val proxyResolver: ProxyResolver,
) {
    /**
     * Fetches and commits profile [id]. [update] tells an update of a stored profile from an import
     * (logs only); [onComplete] runs once the bridge has the content; [proxyMode] overrides the
     * profile's own update proxy mode.
     */
    suspend fun update(
        id: String,
        update: Boolean,
        onComplete: (suspend () -> Unit)?,
        proxyMode: ImportCallbacks?,
    ) {
        coroutineScope { ProfileProcessorCoroutine(this@ProfileUpdater, proxyMode, id, update, onComplete).invoke(this) }
    }

    /** The record to fetch and where its content comes from (URL, or a file path for local ones). */
    fun loadProfile(update: Boolean, id: String): Pair<Subscription, String> {
        val profile = store.getPendingProfile(id) ?: store.getProfile(id)
            ?: throw IllegalStateException("Profile $id not found")
        if (!profile.isLocalFile) return profile to profile.sourceLocation
        val staged = File(store.pendingDir(id), "config.yaml")
        val source = if (staged.isFile) staged.path else store.pathOf(id)
        return profile to source
    }

    suspend fun runOnComplete(onComplete: (suspend () -> Unit)?) {
        onComplete?.invoke()
    }

    /** The bridge's failure as the error the screens show (its message, or a generic one). */
    fun toProfileException(error: CoreBridgeException): Exception =
        IllegalStateException(error.message ?: "Profile download failed", error)

    suspend fun commitProfile(
        fetched: FetchedProfile,
        profile: Subscription,
        traffic: TrafficInfo?,
        id: String,
        update: Boolean,
    ) {
        AppPaths.writeConfig(File(store.pathOf(id)), fetched.content)
        profileManager.executeCommand { runProfileSync(this, fetched, profile, traffic, store.getPendingProfile(id) != null, id) }
        AppLogger.write(LogLevel.Debug, TAG, "Committed profile $id (update=$update, ${fetched.content.length} chars)", null)
    }

    suspend fun dispatchFailure(update: Boolean, cause: Throwable, id: String) {
        if (cause is CancellationException) return
        profileManager.executeCommand {
            store.getProfile(id)?.let {
                store.saveProfile(
                    it.copy(lastError = cause.message ?: cause.toString(), lastErrorAt = Clock.System.now()),
                )
            }
        }
    }

    /** The name of a profile saved without one when neither the download nor the URL gives a host (runProfileSync). */
    @JvmField
    val fallback: String = "Profile"

    companion object {
        private const val TAG = "ProfileUpdater"

        /** Held by every ProfileProcessorCoroutine: one profile is fetched and committed at a time. */
        @JvmField
        val lock = Mutex()
    }
}
