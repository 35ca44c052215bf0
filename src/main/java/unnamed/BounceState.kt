/*
 * The bounce state of the last ProxyStatusCollector variant: a touch (press) or a drag in
 * progress (isAnimating) squeezes the element; when both end it springs back. BounceAnimation runs
 * one of the two animated values per coroutine, as the collector launches them in pairs.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

class BounceState(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val pressedScale: Float = 0.95f,
) {
    @JvmField var isTouched = false
    @JvmField var isAnimating = false

    /** Horizontal and vertical scale, animated separately so the squeeze can bounce. */
    @JvmField val scaleX = Animatable(1f)
    @JvmField val scaleY = Animatable(1f)
}

/**
 * selector 0/1: squeeze scaleX/scaleY to the pressed scale; 2/3: spring scaleX/scaleY back to 1.
 */
class BounceAnimation(
    private val state: BounceState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val selector: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (selector) {
            0 -> state.scaleX.animateTo(state.pressedScale)
            1 -> state.scaleY.animateTo(state.pressedScale)
            2 -> state.scaleX.animateTo(1f, spring(dampingRatio = 0.4f))
            else -> state.scaleY.animateTo(1f, spring(dampingRatio = 0.4f))
        }
    }
}
