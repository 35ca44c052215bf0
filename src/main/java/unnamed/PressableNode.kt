/*
 * The press part of a clickable element (ProvidersRefreshTask.trackPress):
 * - PressableNode: the press it has emitted and not yet ended (activePress), null when none.
 * - PressTracker.beginPress: starts a press at a position (a packed Offset): emits
 *   PressInteraction.Press to the interaction source and records it on the node, so the caller
 *   can end it with Release or Cancel once the pointer lifts.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

class PressableNode {
    @JvmField
    @Volatile
    var activePress: PressInteraction.Press? = null
}

object PressTracker {
    suspend fun beginPress(node: PressableNode, position: Long, interactions: MutableInteractionSource) {
        val press = PressInteraction.Press(Offset(position))
        interactions.emit(press)
        node.activePress = press
    }
}
