/*
 * The two specs animateToTarget (FloatAnimationKt) chooses between: jumpSpec for a move from rest
 * over a whole step or more, settleSpec (a spring, or the default spring) for everything else.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

class FloatSpec(
    @JvmField val jumpSpec: AnimationSpec<Float>,
    @JvmField val settleSpec: AnimationSpec<Float>,
)
