/*
 * The pointer handlers of the full-size boxes that sit over content (overlay, scrim, blocking box,
 * search-bar blocker): each one takes every pointer event it receives and consumes it, so nothing
 * underneath reacts to taps or drags while the box is shown.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

object PointerHandlers {
    private val ConsumeAll = PointerInputEventHandler {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent().changes.forEach { it.consume() }
            }
        }
    }

    /** Over the overlay content. */
    @JvmField
    val OVERLAY_HANDLER: PointerInputEventHandler = ConsumeAll

    /** Under the coloured scrim. */
    @JvmField
    val SCRIM_HANDLER: PointerInputEventHandler = ConsumeAll

    /** The plain blocking box. */
    @JvmField
    val BLOCKING_HANDLER: PointerInputEventHandler = ConsumeAll

    /** The search bar's blocker. */
    @JvmField
    val DEFAULT: PointerInputEventHandler = ConsumeAll
}
