/*
 * Classifies foundation interactions into the indices the interaction collectors switch on.
 * stateIndex: 0 press, 1 release, 2 press cancel, 3 hover enter, 4 hover exit, 5 focus,
 * 6 unfocus, 7 drag start, 8 drag stop or cancel; -1 for anything else.
 * pressIndex: 0 press, 1 release, 2 press cancel, 3 drag start, 4 drag stop or cancel; -1 otherwise.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

object InteractionKinds {
    @JvmStatic
    fun stateIndex(interaction: Interaction): Int = when (interaction) {
        is PressInteraction.Press -> 0
        is PressInteraction.Release -> 1
        is PressInteraction.Cancel -> 2
        is HoverInteraction.Enter -> 3
        is HoverInteraction.Exit -> 4
        is FocusInteraction.Focus -> 5
        is FocusInteraction.Unfocus -> 6
        is DragInteraction.Start -> 7
        is DragInteraction.Stop, is DragInteraction.Cancel -> 8
        else -> -1
    }

    @JvmStatic
    fun pressIndex(interaction: Interaction): Int = when (interaction) {
        is PressInteraction.Press -> 0
        is PressInteraction.Release -> 1
        is PressInteraction.Cancel -> 2
        is DragInteraction.Start -> 3
        is DragInteraction.Stop, is DragInteraction.Cancel -> 4
        else -> -1
    }
}
