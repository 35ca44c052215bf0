/*
 * Updating every profile at once (DispatchingProducer 20, on the ImportViewModel):
 * - ImportState: the profiles the update covers (kept in step with the profile list) and the bulk
 *   operation running, if any (OperationType; null when none).
 * - ImportBlock: the run. Each profile given is downloaded again in turn through the subscription
 *   tab's repository (which reloads the active profile when it changed); the operation is cleared
 *   at the end, and a toast tells whether every update succeeded.
 */
package unnamed

import com.calnolio.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation

data class ImportState(
    @JvmField val profiles: List<Subscription> = emptyList(),
    @JvmField val operation: OperationType? = null,
) {
    companion object {
        /** copy for Java with the decompiled default mask: bit 0 keeps profiles, bit 1 operation. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(state: ImportState, profiles: Any?, operation: OperationType?, mask: Int): ImportState =
            ImportState(
                if ((mask and 1) != 0) state.profiles else profiles as List<Subscription>,
                if ((mask and 2) != 0) state.operation else operation,
            )
    }
}

/** A bulk operation over the profiles. */
enum class OperationType { Update }

class ImportBlock(
    private val profiles: List<*>,
    private val viewModel: ImportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        var failed = 0
        try {
            val repository = GlobalContext.get().get<SubscriptionRepository>()
            for (profile in profiles) {
                if (repository.update((profile as Subscription).id).isFailure) failed++
            }
        } finally {
            viewModel.state.update { it.copy(operation = null) }
        }
        ToastHelper.show(if (failed == 0) R.string.operation_success else R.string.operation_update_failed)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
