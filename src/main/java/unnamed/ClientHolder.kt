/*
 * Holds the camera pipeline's request control (SuspendTask case 5 closes control when the holder
 * is released) and hands out the requester that sends a request for a set of ids
 * (StartupWork.checkRoot: request(ids, useHiddenApi) answers with a Deferred<Boolean>).
 */
package unnamed

import kotlinx.coroutines.Deferred

class ClientHolder(private val requester: ControlRequester) {
    @JvmField
    var control: CameraRequestControl? = null

    fun requestControl(): ControlRequester = requester
}

fun interface ControlRequester {
    fun request(ids: Set<String>, useHiddenApi: Boolean): Deferred<Boolean>
}
