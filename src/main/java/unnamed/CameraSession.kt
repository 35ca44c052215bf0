/*
 * A camera capture session of the camera pipeline. When its camera starts (SwitchingSuspendLambda
 * case 2) it records what the camera reported (startedInfo) and configures itself in scope, unless
 * it is already closing or closed; state and startedInfo change under lock. onStopped marks a
 * started session as stopped again (pending).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CameraSession(@JvmField val scope: CoroutineScope) {
    @JvmField
    val lock = Any()

    @JvmField
    var state: SessionState = SessionState.PENDING

    @JvmField
    var startedInfo: Any? = null

    fun onStopped() {
        synchronized(lock) {
            startedInfo = null
            if (state == SessionState.STARTED) {
                state = SessionState.PENDING
            }
        }
    }
}
