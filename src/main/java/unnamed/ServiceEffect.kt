/*
 * ServiceEffect: the home status card's progress animation (the LaunchedEffect body keyed on the
 * running and busy flags, the screen's lifecycle and the Animatable(0, 0.01) the card draws). While
 * the service is starting or stopping the progress sweeps 0 -> 1 over and over, but only while the
 * screen is at least STARTED; otherwise it settles at 1 when running and 0 when stopped. The last
 * constructor argument is the decompiled lambda's continuation slot (always null from the card).
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ServiceEffect(
    private val isRunning: Boolean,
    private val isBusy: Boolean,
    private val lifecycle: Lifecycle,
    private val progress: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isBusy) {
            progress.animateTo(if (isRunning) 1f else 0f, tween(300))
            return
        }
        while (true) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                progress.snapTo(0f)
                progress.animateTo(1f, tween(1_200, easing = LinearEasing))
            } else {
                delay(250)
            }
        }
    }
}
