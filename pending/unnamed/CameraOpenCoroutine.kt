/*
 * Races four concurrent camera tasks through select until one of them produces an open result
 * (the CameraX pipe's camera opening, "CXCP" in the logs). It stood as mode 1 of the first commit's
 * AppUpdateCoroutine grab-bag, with the same slots; nothing constructs it yet. The body keeps its
 * running values in Ref cells passed to the select clauses.
 */
package unnamed

import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

class CameraOpenCoroutine(cameraState: CameraState, cameraId: String, opener: CameraOpener) {
    /**
     * Only the sixth to eighth slots are filled, matching the three casts at the top of
     * openCamera.
     */
    private val sixthArg: Any? = cameraState
    private val seventhArg: Any? = cameraId
    private val eighthArg: Any? = opener

    suspend operator fun invoke(scope: CoroutineScope): Any? = this.openCamera(scope)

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
            var result: OpenCameraResult?
            do {
                // Checked before each round so that a cancelled scope returns a result carrying a
                // close action instead of entering another select.
                if (!scope.isActive) {
                    return OpenCameraResult(null, CameraErrorCode(12), 1)
                }
                // Whichever task finishes first decides the round; a clause that yields null sends
                // the loop into another round with the tasks still held.
                result = select<OpenCameraResult?> {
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
}
