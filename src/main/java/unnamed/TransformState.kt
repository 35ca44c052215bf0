/*
 * The press-scale state ProxyStatusCollector variant 5 drives: whether the element is pressed or
 * dragged, the scale it shrinks to meanwhile (targetScale), the animated scale it is drawn with,
 * and the scope ScaleAnimation is launched in.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope

class TransformState(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val targetScale: Float,
) {
    @JvmField var isPressed = false
    @JvmField var isDragged = false

    /** The scale the element is drawn with; 1 at rest. */
    @JvmField val scale = Animatable(1f)
}

/** Animates [state]'s scale to [scale] (selector 2 is the only one its caller uses). */
class ScaleAnimation(
    private val state: TransformState,
    private val scale: Float,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val selector: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.scale.animateTo(scale)
    }
}
