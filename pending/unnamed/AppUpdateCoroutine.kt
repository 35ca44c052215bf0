/*
 * Runs one of three unrelated suspend bodies, chosen by the mode that each public constructor
 * fixes. One checks the newest published release against the running version. One races four
 * concurrent camera tasks through select. One feeds snapshot state changes into a collector. The
 * constructors pack their arguments into shared positional slots, and invoke dispatches on mode,
 * so each body must cast exactly the slots its own constructor filled. The instance holds no
 * mutable state; the camera and observer bodies keep their running values in Ref cells passed to
 * helper objects.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.serialization.builtins.ListSerializer

class AppUpdateCoroutine private constructor(
    // Selects which coroutine body to run:
    //   0 → checkForUpdates()
    //   1 → openCamera(scope)
    //   2 → observeState()
    // The argument slots are shared by all three bodies; each body casts
    // the slots it uses.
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
     * Fills all eight slots in parameter order, which is the order observeState casts them back.
     */
    constructor(
        stateHolder: ScrollStateHolder,
        firstFloat: FloatState,
        secondFloat: FloatState,
        firstState: State<*>,
        secondState: State<*>,
        flags: BooleanArray,
        layoutInfo: LayoutInfoHolder,
        thirdState: State<*>,
    ) : this(2, stateHolder, firstFloat, secondFloat, firstState, secondState, flags, layoutInfo, thirdState)

    /**
     * Only the sixth to eighth slots are filled, matching the three casts at the top of
     * openCamera; the rest stay null.
     */
    constructor(cameraState: CameraState, cameraId: String, opener: CameraOpener) :
        this(1, null, null, null, null, null, cameraState, cameraId, opener)

    /**
     * The channel goes in the sixth slot and the checker in the eighth, matching the casts in
     * checkForUpdates.
     */
    constructor(checker: UpdateChecker, channel: UpdateChannel) :
        this(0, null, null, null, null, null, channel, null, checker)

    /**
     * Every mode other than 0 or 1 runs observeState, and only the mode-2 constructor fills the
     * slots it reads.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (this.mode) {
            0 -> this.checkForUpdates()
            1 -> this.openCamera(scope)
            else -> this.observeState()
        }
    }

    private suspend fun checkForUpdates(): Any? {
        val checker = this.eighthArg as UpdateChecker
        return try {
            // requireNotNull turns an unparsable built-in version into an exception, which the
            // generic catch below reports as CheckFailed.
            val currentVersion = requireNotNull(parseVersion("1.0.12"))
            val proxy = checker.proxyResolver.resolve()
            val client = HttpClient(OkHttp) {
                engine(EngineSetup(proxy, 0))
                install(a82.b, HttpClientSetup(22))
                q31.a(this, HttpClientSetup(23))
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
                if (found.version > currentVersion) UpdateAvailable(found.details) else UpToDate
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

    private suspend fun openCamera(scope: CoroutineScope): Any? {
        val cameraState = this.sixthArg as CameraState
        val cameraId = this.seventhArg as String
        val opener = this.eighthArg as CameraOpener

        // Each task lives in a Ref cell handed to its select clause, and the loop skips any cell
        // whose element is null, so a clause holding the cell can drop its task from later rounds.
        val openTask = Ref.ObjectRef<Deferred<Any?>?>()
        openTask.element = scope.async(block = OpenCameraTask(cameraState, cameraId, opener, null, 11))
        val stateTask = Ref.ObjectRef<Deferred<Any?>?>()
        stateTask.element = scope.async(block = CameraTask(opener, null, 8))
        val waitJob = Ref.ObjectRef<Job?>()
        waitJob.element = scope.launch(block = CameraWaitTask(2, null, 0))
        val stateJob = Ref.ObjectRef<Job?>()
        stateJob.element = scope.launch(block = CameraTask(cameraState, null, 7))

        try {
            // Waits on all running tasks until one of them produces a result.
            var result: CameraOpenResult?
            do {
                // Checked before each round so that a cancelled scope returns a result carrying a
                // close action instead of entering another select.
                if (!scope.isActive) {
                    return CameraOpenResult(null, CameraCloseAction(12), 1)
                }
                // Whichever task finishes first decides the round; a clause that yields null sends
                // the loop into another round with the tasks still held.
                result = select<CameraOpenResult?> {
                    val open = openTask.element
                    if (open != null) {
                        open.onAwait(AwaitResultClause(openTask, cameraId, null, 0))
                    }
                    val state = stateTask.element
                    if (state != null) {
                        state.onAwait(AwaitResultClause(stateTask, cameraId, null, 1))
                    }
                    val waiting = waitJob.element
                    if (waiting != null) {
                        waiting.onJoin(JoinResultClause(waitJob, openTask, opener, null))
                    }
                    val watching = stateJob.element
                    if (watching != null) {
                        watching.onJoin(StateJoinClause(stateJob, null, 2))
                    }
                }
            } while (result == null)

            Log.i("CXCP", "Camera open completed: $result")
            // The remaining tasks keep running in the scope after the winning clause, so every one
            // still held is cancelled before returning.
            openTask.element?.cancel()
            stateTask.element?.cancel()
            waitJob.element?.cancel()
            stateJob.element?.cancel()
            return result
        } catch (throwable: Throwable) {
            // Logged and then rethrown, so cancellation and failures still reach the caller
            // unchanged.
            Log.e("CXCP", "Unexpected throwable during camera opening!", throwable)
            throw throwable
        }
    }

    private suspend fun observeState(): Any? {
        val stateHolder = this.firstArg as ScrollStateHolder
        // The Ref cells hold the values seen at start, so the collector has a previous value to
        // compare each emission against; isFirst starts true.
        val isFirst = Ref.BooleanRef()
        isFirst.element = true
        val lastKey = Ref.ObjectRef<Any?>()
        lastKey.element = stateHolder.currentKey()
        val lastIndex = Ref.IntRef()
        lastIndex.element = (stateHolder.indexState.value as Number).toInt()
        val lastFirstValue = Ref.FloatRef()
        lastFirstValue.element = (this.secondArg as FloatState).floatValue
        val lastSecondValue = Ref.FloatRef()
        lastSecondValue.element = (this.thirdArg as FloatState).floatValue

        // snapshotFlow reruns the source whenever a snapshot state it read changes, and emits only
        // results that differ from the previous one.
        val flow = snapshotFlow(
            SnapshotSource(
                stateHolder,
                this.secondArg as FloatState,
                this.thirdArg as FloatState,
                this.fourthArg as State<*>,
                this.fifthArg as State<*>,
                1,
            ),
        )
        // The collector also receives the flags, the layout holder and the third state holder,
        // which the source never reads; collect keeps running until the calling coroutine is
        // cancelled, because snapshotFlow does not end on its own.
        flow.collect(
            SnapshotCollector(
                stateHolder,
                isFirst,
                lastKey,
                lastIndex,
                lastFirstValue,
                lastSecondValue,
                this.sixthArg as BooleanArray,
                this.seventhArg as LayoutInfoHolder,
                this.eighthArg as State<*>,
                this.secondArg as FloatState,
                this.fourthArg as State<*>,
                this.fifthArg as State<*>,
                this.thirdArg as FloatState,
            ),
        )
        return Unit
    }
}
