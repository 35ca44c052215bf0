/*
 * The interval job StateUpdateAction kind 8 launches for a new connection: runs
 * ConnectionViewModel.pollConnections(connection). A coroutine block (launch's Function2).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ConnectionAction(
    private val connection: CoreClient,
    private val viewModel: ConnectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { viewModel.pollConnections(connection) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
