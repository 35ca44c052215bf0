/*
 * The small task owners SuspendTask runs bodies for (only what those bodies use):
 * - StartOnceController (kind 1): starts once; if its state is enabled then, it refreshes.
 * - ControllerState: whether the controller is enabled.
 * - ActivatableHandle (kind 3): something that is marked active.
 * - ListProcessor (kind 4): runs its processing of a list.
 * - SnapshotSync (kind 7): a dirty flag and an output that gets the latest snapshot.
 * - CallbackTask (kind 12): a callback run once.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

abstract class StartOnceController(@JvmField val state: State<ControllerState>) {
    /** Set on the first start; the start logic then never runs again. */
    @JvmField
    var started: Boolean = false

    abstract fun refresh(force: Boolean)
}

class ControllerState(@JvmField val enabled: Boolean)

fun interface ActivatableHandle {
    fun setActive(active: Boolean)
}

fun interface ListProcessor {
    fun process()
}

abstract class SnapshotSync<T>(@JvmField val output: MutableState<T>) {
    /** True while the published snapshot is out of date. */
    @JvmField
    var dirty: Boolean = false

    abstract fun snapshot(): T
}

class CallbackTask(@JvmField val callback: () -> Unit)
