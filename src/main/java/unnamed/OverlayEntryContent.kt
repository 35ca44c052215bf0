/*
 * The content of one overlay inside its AnimatedVisibility (RootShell.overlayEntry): draws the
 * entry's content and, once AnimatedVisibility drops it after the exit animation of a hidden
 * entry, takes the entry out of the host's list.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect

class OverlayEntryContent(
    val kind: Int,
    private val entry: OverlayEntry,
    private val entries: MutableList<Any?>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    private val cleanup: @Composable () -> Unit = { CleanupContent() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        entry.content?.invoke(composer, 0)
        (cleanup as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun CleanupContent() {
        DisposableEffect(entry) {
            onDispose {
                if (!entry.isVisible) entries.remove(entry)
            }
        }
    }
}
