/*
 * Ties the core client to the proxy service while the activity lives: each service state is
 * handed to the client (RootServiceStartup.startTeardown), so it points at the running core's
 * controller and lets go of it when the core stops. Each change of the active core is handed to
 * StateUpdateAction kind 8, which rebinds the activity's proxy, provider, connection and DNS query
 * view models to it.
 */
package unnamed

import com.calnolio.android.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class LaunchBlock(
    private val client: CoreClient,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            scope.launch { GlobalContext.get().get<TargetRegistry>().activeTarget.collect { StateUpdateAction(8, activity).invoke(it) } }
            RootServiceStartup().startTeardown(client)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
