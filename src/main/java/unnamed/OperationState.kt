/*
 * The state of a bulk operation over a list of items (the file manager's Operation view model):
 * the items, a busy flag, the running task's progress (non-null while a run is in progress; the
 * operation refuses a second run meanwhile) and the last error. RulesPresentCheck 14 (cancel)
 * clears the progress; DispatchingProducer 9 (start) sets it.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class OperationState(
    @JvmField val items: ImmutableList<Any?> = persistentListOf(),
    @JvmField val busy: Boolean = false,
    @JvmField val pendingTask: Any? = null,
    @JvmField val error: String? = null,
) {
    companion object {
        /**
         * copy for Java with the decompiled default mask: bit 0 keeps items, bit 1 busy, bit 2
         * pendingTask, bit 3 error (a set bit keeps the current value).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(state: OperationState, items: Any?, busy: Boolean, pendingTask: Any?, mask: Int): OperationState =
            OperationState(
                if ((mask and 1) != 0) state.items else items as ImmutableList<Any?>,
                if ((mask and 2) != 0) state.busy else busy,
                if ((mask and 4) != 0) state.pendingTask else pendingTask,
                state.error,
            )
    }
}
