/*
 * For the Wi-Fi policy monitor's lifetime, follows the proxy service's state: each state goes to
 * StateUpdateAction's Wi-Fi branch, which runs a restart queued while the proxy was starting, or
 * re-evaluates the policy when the proxy stopped or failed.
 */
package unnamed

import com.calnolio.android.service.WifiPolicyMonitorService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

class ServiceLaunchBlock(
    private val service: WifiPolicyMonitorService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private suspend fun run() {
        val apply = StateUpdateAction(WIFI_POLICY_KIND, service)
        // The current state was already considered by the first evaluation; only changes count.
        ServiceStateStore.state.drop(1).collect { apply.invoke(it) }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private companion object {
        /** Any kind above 17 selects StateUpdateAction's Wi-Fi policy branch. */
        const val WIFI_POLICY_KIND = 18
    }
}
