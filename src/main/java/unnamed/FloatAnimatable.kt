/*
 * A float animation that also records the target it is running to: animateFloat (FloatAnimationKt)
 * sets animationTarget for the length of one animation and clears it afterwards. Value, velocity
 * (currentValue, the velocity animateToTarget checks for rest and hands on) and the running
 * animation are those of a real Animatable, animationState.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.mutableStateOf

class FloatAnimatable(initialValue: Float) {
    val animationState: Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    private val target = mutableStateOf<Float?>(null)

    /** The target of the animateFloat call running now, or null between animations. */
    val animationTarget: Float? get() = target.value

    fun setAnimationTarget(value: Float?) {
        target.value = value
    }

    val currentValue: Float get() = animationState.velocity

    suspend fun animateTo(
        targetValue: Float,
        animationSpec: AnimationSpec<Float>,
        initialVelocity: Float = currentValue,
        block: ((FloatAnimatable) -> Unit)? = null,
    ) {
        animationState.animateTo(targetValue, animationSpec, initialVelocity) { block?.invoke(this@FloatAnimatable) }
    }

    suspend fun snapTo(targetValue: Float) {
        animationState.snapTo(targetValue)
    }
}
