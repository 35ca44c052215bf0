/*
 * The activity's status poll: runs ProxyStatusMonitor.poll in the lifecycle scope, so it ends with
 * the activity.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class PollTask(
    private val monitor: ProxyStatusMonitor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { monitor.poll() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
