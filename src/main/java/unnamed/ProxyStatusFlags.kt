/*
 * The interaction state layer ProxyStatusCollector variant 3 drives: which of press, hover, focus
 * and drag are active, the alpha overlay they show (animatedAlpha), the running show and hide
 * animations, and the scope they are launched in. StateLayerAnimation is the launched block.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ProxyStatusFlags(@JvmField val coroutineScope: CoroutineScope) {
    @JvmField var isPressed = false
    @JvmField var isHovered = false
    @JvmField var isFocused = false
    @JvmField var isDragged = false
    @JvmField var showJob: Job? = null
    @JvmField var hideJob: Job? = null

    /** The overlay alpha; 0 when no layer is shown. */
    @JvmField val animatedAlpha = Animatable(0f)
}

/**
 * Animates the state layer's alpha to [targetAlpha] with [spec]: selector 1 shows the layer, 0
 * hides it (fades towards the remaining alpha, 0 when nothing is active). The continuation slot
 * of the decompiled constructor is unused.
 */
class StateLayerAnimation(
    private val flags: ProxyStatusFlags,
    private val targetAlpha: Float,
    private val spec: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val selector: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flags.animatedAlpha.animateTo(targetAlpha, spec)
    }
}
