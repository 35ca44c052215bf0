/*
 * Signals that the active profile (or its name, mirrored in the active_profile_name preference)
 * changed. ProfileManager emits after writing the preference, so a collector reads the new name.
 * tryEmit never suspends: one buffered signal, older ones dropped.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object ActiveProfileEvents {
    @JvmField
    val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
