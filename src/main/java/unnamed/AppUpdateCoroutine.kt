/*
 * Checks the newest published release against the running version (UpdateChecker.check runs
 * it). The constructor packs its arguments into
 * shared positional slots, and invoke dispatches on mode, so the body casts exactly the slots its
 * constructor filled. The instance holds no mutable state.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.ProxyBuilder
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.Url
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer

class AppUpdateCoroutine private constructor(
    // Selects which coroutine body to run:
    //   0 → checkForUpdates()
    // (modes 1 and 2 moved to CameraOpenCoroutine and SnapshotObserverCoroutine)
    // The body casts the slots it uses.
    private val mode: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?,
    private val seventhArg: Any?,
    private val eighthArg: Any?,
) {
    /**
     * The channel goes in the sixth slot and the checker in the eighth, matching the casts in
     * checkForUpdates.
     */
    constructor(checker: UpdateChecker, channel: UpdateChannel) :
        this(0, null, null, null, null, null, channel, null, checker)

    /**
     * The only constructor fixes mode 0; scope is not used by the update check.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (this.mode) {
            0 -> this.checkForUpdates()
            else -> error("Unknown mode $mode")
        }
    }

    private suspend fun checkForUpdates(): Any? {
        val checker = this.eighthArg as UpdateChecker
        return try {
            // requireNotNull turns an unparsable built-in version into an exception, which the
            // generic catch below reports as CheckFailed.
            val currentVersion = requireNotNull(parseVersion("1.0.12"))
            val proxy = checker.proxyResolver.resolve()
            // The engine goes through the resolved proxy (none when null); each request has a
            // timeout, and every request names the app and its version as its User-Agent, which
            // the releases API asks for.
            val client = HttpClient(OkHttp) {
                engine { this.proxy = proxy?.let { ProxyBuilder.http(Url(it)) } }
                install(HttpTimeout) { connectTimeoutMillis = 15_000; requestTimeoutMillis = 30_000 }
                defaultRequest { header(HttpHeaders.UserAgent, "Calnolio/1.0.12") }
            }
            val channel = this.sixthArg as UpdateChannel
            // use closes the client on every exit path, including the requireNotNull failures
            // further down.
            client.use {
                // Latest published release; drafts/pre-releases are ignored.
                val latestBody = checker.fetchBody(
                    client,
                    "https://api.github.com/repos/example-dev/example-app/releases/latest",
                    true,
                )
                // A missing body, a prerelease flag or a version with a pre-release part each
                // leaves release null, so the stable channel then has nothing to report.
                var release = latestBody
                    ?.let { checker.json.decodeFromString(ReleaseResponse.serializer(), it) }
                    ?.takeUnless { it.prerelease }
                    ?.toRelease()
                    ?.takeIf { it.version.preRelease == null }
                when (channel) {
                    UpdateChannel.STABLE -> Unit
                    UpdateChannel.PREVIEW -> {
                        val json = checker.json
                        val body = requireNotNull(
                            checker.fetchBody(
                                client,
                                "https://api.github.com/repos/example-dev/example-app/releases?per_page=100",
                                false,
                            ),
                        )
                        val releases = json.decodeFromString(ListSerializer(ReleaseResponse.serializer()), body)
                            .mapNotNull { it.toRelease() }
                        // The full list is merged with the latest stable release and the highest
                        // version wins under the version ordering. For example, if the list tops
                        // out above the latest release, preview offers that entry instead.
                        release = (releases + listOfNotNull(release)).maxByOrNull { it.version }
                    }
                }
                // A null release, as on stable when the latest one was filtered out, throws here
                // and ends as CheckFailed.
                val found = requireNotNull(release) { "No published release for channel $channel" }
                // Only a strictly newer version counts; an equal version yields UpToDate.
                if (found.version > currentVersion) UpdateAvailable(found.info) else UpToDate
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops, instead of the cancel being
            // logged and returned as a failed check.
            throw e
        } catch (e: Exception) {
            AppLogger.write(LogLevel.Error, "AppUpdate", "Failed to check for updates", e)
            CheckFailed
        }
    }
}
