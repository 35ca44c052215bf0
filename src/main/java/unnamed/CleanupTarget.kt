/*
 * The two float animations AnimateScaleSuspendLambda drives: each Animatable runs to its own
 * target, or back to 0, with the one animationSpec they share.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

class CleanupTarget(
    @JvmField val primaryAnimatable: Animatable<Float, AnimationVector1D>,
    @JvmField val primaryTarget: Float,
    @JvmField val secondaryAnimatable: Animatable<Float, AnimationVector1D>,
    @JvmField val secondaryTarget: Float,
    @JvmField val animationSpec: AnimationSpec<Float>,
)
