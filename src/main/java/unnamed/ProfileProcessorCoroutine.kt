/*
 * Fetches one profile and commits it while holding a lock shared by every processor. The profile
 * and its source URL are loaded first, a proxy is resolved for remote profiles, the core bridge
 * downloads the content, and its counters become traffic info before the store commits the result.
 * Any failure after loading is dispatched to the store and rethrown, and only failures other than
 * cancellation are logged. Commit and failure dispatch run under NonCancellable so they finish
 * even when the caller is cancelled.
 */
package unnamed

import com.calnolio.android.data.bridge.CalnolioCoreBridge
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.time.TimeSource

internal class ProfileProcessorCoroutine(
    private val store: ProfileUpdater,
    private val proxyMode: ImportCallbacks?,
    private val profileName: String,
    private val update: Boolean,
    private val onComplete: (suspend () -> Unit)?
) {

    suspend fun invoke(scope: CoroutineScope) {
        // ProfileUpdater.lock is reached through the class, so two processors never load, fetch or
        // commit at the same time.
        ProfileUpdater.lock.withLock {
            // This runs outside the try, so a failure while loading is neither logged here nor
            // dispatched to the store.
            val entry = store.profileManager.executeCommand {
                store.loadProfile(update, profileName)
            }
            val profile = entry.first
            val sourceUrl = entry.second
            try {
                val startedAt = TimeSource.Monotonic.markNow()
                // A proxy mode given to the constructor overrides the profile's own update proxy
                // mode.
                val resolvedProxy = proxyMode ?: profile.updateProxyMode
                // Local files are read directly, only remote profiles go through a proxy
                val proxy: String? = if (profile.isLocalFile) {
                    null
                } else {
                    store.proxyResolver.resolve(resolvedProxy, profile.sourceLocation)
                }
                val profileSource = if (profile.isLocalFile) "file" else "url"
                val profileProxyInfo = proxy ?: "direct"
                val profileCustomUserAgent = profile.userAgent.isNotBlank()
                val profileEncryption = profile.ageSecretKey.isNotBlank()
                AppLogger.write(
                    LogLevel.Info,
                    "ProfileProcessor",
                    "Fetching profile $profileName: update=$update, source=$profileSource, " +
                        "updateProxyMode=$resolvedProxy, proxy=$profileProxyInfo, customUserAgent=$profileCustomUserAgent, encrypted=$profileEncryption",
                    null,
                )

                val fetched = try {
                    val isFile = profile.isLocalFile
                    // File profiles pass an empty URL and false for the remote flag, while
                    // sourceUrl is passed either way.
                    val url = if (isFile) "" else profile.sourceLocation
                    val userAgent = profile.userAgent
                    val encrypted = profile.ageSecretKey
                    // The bridge receives this callback, so onComplete runs through the store
                    // rather than being called directly.
                    val onFetched: suspend () -> Unit = { store.runOnComplete(onComplete) }
                    coroutineScope {
                        CalnolioCoreBridge.fetchProfile(
                            url,
                            !isFile,
                            sourceUrl,
                            proxy,
                            userAgent,
                            encrypted,
                            onFetched,
                        )
                    }
                } catch (error: CoreBridgeException) {
                    // The converted exception is caught by the outer catch like any other failure.
                    throw store.toProfileException(error)
                }

                // No traffic info when every counter is zero
                val traffic = TrafficInfo.of(
                    fetched.upload,
                    fetched.download,
                    fetched.total,
                    fetched.consumed,
                )

                withContext(NonCancellable) {
                    store.commitProfile(fetched, profile, traffic, profileName, update)
                }
                AppLogger.write(
                    LogLevel.Info,
                    "ProfileProcessor",
                    "Profile $profileName committed in ${startedAt.elapsedNow().inWholeMilliseconds}ms: traffic=${traffic != null}, builtinChains=${fetched.builtinChains.size}",
                    null,
                )
            } catch (cause: Throwable) {
                // Cancellation skips the error log but is still dispatched and rethrown.
                if (cause !is CancellationException) {
                    AppLogger.write(LogLevel.Error, "ProfileProcessor", "Profile pipeline failed for $profileName (update=$update)", cause)
                }
                withContext(NonCancellable) {
                    store.dispatchFailure(update, cause, profileName)
                }
                throw cause
            }
        }
    }
}
