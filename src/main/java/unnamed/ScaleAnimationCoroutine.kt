/*
 * Animates a Float Animatable with the given spec: case 0 toggles between 1.0 and 0.95, and other
 * cases go to scale.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationSpec

class ScaleAnimationCoroutine(
    private val view: Animatable<Float, AnimationVector1D>,
    private val scale: Float,
    private val animationSpec: AnimationSpec<Float>,
    private val caseIndex: Int
) {
    suspend operator fun invoke() {
        if (caseIndex == 0) {
            // Toggles between the pressed and the normal scale.
            val target = if (scale == 1.0F) 0.95F else 1.0F
            // With scale 1.0 the target is 0.95; any other scale, such as 0.95, targets 1.0.
            view.animateTo(target, animationSpec)
        } else {
            view.animateTo(scale, animationSpec)
        }
    }
}
