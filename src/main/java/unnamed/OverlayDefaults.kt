/*
 * Shared defaults of the overlay layer: the renderer whose overlayEntry draws each entry
 * (RootShell.overlayHost), the scrim's fade in/out used when an entry gives none, the scrim colour,
 * and the stacking counter each new OverlayEntry takes its zIndex from (later overlays on top).
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.graphics.Color

object OverlayDefaults {
    @JvmField
    val renderer: RootShell = RootShell(0)

    @JvmField
    val scrimEnter: EnterTransition = fadeIn(tween(200))

    @JvmField
    val scrimExit: ExitTransition = fadeOut(tween(150))

    val scrimColor: Color = Color.Black.copy(alpha = 0.32f)

    @JvmField
    var nextZIndex: Float = 1f
}
