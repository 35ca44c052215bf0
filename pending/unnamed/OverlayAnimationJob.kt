/*
 * Settles an overlay as a coroutine body. A dismissed overlay stops its expander and a hidden one
 * does nothing. Otherwise, after 100 ms it finishes at once if the text is empty, or else fades
 * out and clears the text first.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class OverlayAnimationJob(
    private val dismissed: Boolean,
    private val expander: ExpandAnimator,
    private val visible: Boolean,
    private val text: String,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val finisher: OverlayFinisher,
    private val onTextChange: State<(String) -> Unit>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (dismissed) {
            ExpandAnimator.stop(expander)
            return
        }
        if (!visible) {
            return
        }
        delay(100L)
        if (text.isEmpty()) {
            OverlayFinisher.finish(finisher)
            return
        }
        // The fade to 0 comes before the text is cleared and the alpha snaps back to 1, so the
        // change happens while nothing is shown.
        alpha.animateTo(0f)
        onTextChange.value("")
        alpha.snapTo(1f)
        OverlayFinisher.finish(finisher)
    }
}
