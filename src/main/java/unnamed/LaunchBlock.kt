/*
 * Ties the core client to the proxy service while the activity lives: each service state is
 * handed to the client (RootServiceStartup.startTeardown), so it points at the running core's
 * controller and lets go of it when the core stops.
 */
package unnamed

import com.calnolio.android.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class LaunchBlock(
    private val client: CoreClient,
    @Suppress("UNUSED_PARAMETER") activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { RootServiceStartup().startTeardown(client) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
