/*
 * The overlay that DynamicNotifier kind 1 shows while its flow says visible and hides otherwise:
 * the layout gives the anchor bounds and the offset, the state remembers where the overlay is
 * shown (null while hidden). No caller builds that kind yet.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

interface OverlayHost

class OverlayLayout(@JvmField val anchor: Rect, val offset: Offset) {
    fun bounds(): Rect = anchor
}

class OverlayState(@JvmField val enabled: Boolean) {
    @JvmField val shown = mutableStateOf<Rect?>(null)
    @JvmField var content: OverlayContent? = null

    fun canShow(): Boolean = enabled
}

object OverlayController {
    fun show(host: OverlayHost, overlay: OverlayState, bounds: Rect, content: OverlayContent, offset: Offset) {
        overlay.content = content
        overlay.shown.value = bounds.translate(offset)
    }

    fun hide(overlay: OverlayState) {
        overlay.shown.value = null
    }
}
