/*
 * Forwards the suspending call to the service's refresh, with no extra handling. The service is
 * the camera session whose camera just started (SwitchingSuspendLambda case 2 launches this in
 * the session's scope); refresh configures the session for the started camera.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ServiceInvokeCoroutine(
    private val service: CameraSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.refresh()
    }
}

/**
 * Configures a session whose camera has started: under the session's lock a PENDING session with
 * a startedInfo becomes STARTED (CameraSession.onStopped turns it back to PENDING). A session that
 * is closing or closed, or whose camera stopped again before this ran, is left as it is.
 */
fun CameraSession.refresh() {
    synchronized(lock) {
        if (startedInfo != null && state == SessionState.PENDING) {
            state = SessionState.STARTED
        }
    }
}
