/*
 * A paged snapshot that a core session streams to a screen (SwitchingSuspendLambda case 3): each
 * SnapshotEvent carries the items now shown, the current position and the total count. The holder
 * keeps the session it listens to and the screen's state; events of a session it has replaced
 * are dropped (identity check against session).
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class SnapshotEvent(
    @JvmField val items: List<Any?>,
    @JvmField val current: Int,
    @JvmField val total: Int,
)

data class SnapshotUiState(
    val items: ImmutableList<Any?> = persistentListOf(),
    val current: Int = 0,
    val total: Int = 0,
    val isLoading: Boolean = false,
)

class SnapshotHolder {
    /** The session whose events are applied; null while none is attached. */
    @JvmField
    @Volatile
    var session: Any? = null

    @JvmField
    val uiState = MutableStateFlow(SnapshotUiState())
}
