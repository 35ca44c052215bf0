/*
 * The layers RootShell.overlayEntry puts under an overlay's content (AnimatedVisibility content,
 * Function3<AnimatedVisibilityScope, Composer, Int, Unit> on the JVM): scrimLayer dims the whole
 * screen (for entries with dimBackground), plainLayer is a transparent full-size layer.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object OverlayLayers {
    @JvmField
    val scrimLayer: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.fillMaxSize().background(OverlayDefaults.scrimColor))
    }

    @JvmField
    val plainLayer: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.fillMaxSize())
    }
}
