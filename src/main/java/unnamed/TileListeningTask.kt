/*
 * While the quick-settings tile is listening, mirrors the proxy service's state onto it: each
 * state is applied by StateUpdateAction kind 14 (active/inactive and the status subtitle). The
 * job is cancelled when the tile stops listening.
 */
package unnamed

import com.calnolio.android.service.CalnolioTileService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class TileListeningTask(
    private val service: CalnolioTileService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private suspend fun run() {
        val apply = StateUpdateAction(14, service)
        ServiceStateStore.state.collect { apply.invoke(it) }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
