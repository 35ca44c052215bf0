/*
 * One overlay of the overlay layer (RootShell.overlay / overlayHost / overlayEntry): the caller's
 * visibility state, its stacking order (zIndex, from OverlayDefaults.nextZIndex) and the
 * parameters RootShell.overlay keeps current through EntryUpdater — enter/exit transitions of the
 * content and of the scrim, whether the background is dimmed, whether back dismisses it, and the
 * content. The parameters are snapshot state, so the host redraws when they change.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class OverlayEntry(val visibleState: State<*>, val zIndex: Float) {
    var enter: EnterTransition? by mutableStateOf(null)
    var exit: ExitTransition? by mutableStateOf(null)
    var scrimEnter: EnterTransition? by mutableStateOf(null)
    var scrimExit: ExitTransition? by mutableStateOf(null)
    var dimBackground: Boolean by mutableStateOf(false)
    var dismissOnBackPress: Boolean by mutableStateOf(true)

    /** The overlay's composable content, (Composer, Int) -> Unit as RootShell.overlay receives it. */
    var content: Function2<Any?, Any?, Any?>? by mutableStateOf(null)

    /** Whether the caller currently asks for the overlay to be shown. */
    val isVisible: Boolean
        get() = visibleState.value == true
}
