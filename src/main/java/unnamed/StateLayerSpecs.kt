/*
 * Animation specs of the interaction state layer (the alpha overlay a press, drag, hover or focus
 * shows): quick linear fades in, slower linear fades out.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

object StateLayerSpecs {
    /** A press or drag starts: 15 ms linear. */
    @JvmStatic
    fun pressEnterSpec(): AnimationSpec<Float> = TweenSpec(durationMillis = 15, easing = LinearEasing)

    /** A press or drag ends: 150 ms linear. */
    @JvmStatic
    fun pressExitSpec(): AnimationSpec<Float> = TweenSpec(durationMillis = 150, easing = LinearEasing)

    /** Hover or focus starts: 45 ms linear. */
    @JvmStatic
    fun highlightEnterSpec(): AnimationSpec<Float> = TweenSpec(durationMillis = 45, easing = LinearEasing)

    /** Hover or focus ends: 150 ms linear. */
    @JvmStatic
    fun highlightExitSpec(): AnimationSpec<Float> = TweenSpec(durationMillis = 150, easing = LinearEasing)
}
