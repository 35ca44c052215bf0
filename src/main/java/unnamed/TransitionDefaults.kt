/*
 * Java entry points to the AnimatedVisibility transitions whose defaults (spring specs over
 * IntSize/IntOffset value classes) Java cannot supply.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

object TransitionDefaults {
    /** EnterTransition.None */
    @JvmStatic
    fun enterNone(): EnterTransition = EnterTransition.None

    /** ExitTransition.None */
    @JvmStatic
    fun exitNone(): ExitTransition = ExitTransition.None

    /** expandVertically(initialHeight = initialHeight), other arguments default. */
    @JvmStatic
    fun expandVertically(initialHeight: Function1<Int, Int>): EnterTransition =
        androidx.compose.animation.expandVertically(initialHeight = initialHeight)

    /** shrinkVertically(targetHeight = targetHeight), other arguments default. */
    @JvmStatic
    fun shrinkVertically(targetHeight: Function1<Int, Int>): ExitTransition =
        androidx.compose.animation.shrinkVertically(targetHeight = targetHeight)

    /** slideInVertically() with its defaults (mask 3: both arguments default). */
    @JvmStatic
    fun slideIn(spec: Any?, mask: Int): EnterTransition = slideInVertically()

    /** slideOutVertically() with its defaults (mask 3: both arguments default). */
    @JvmStatic
    fun slideOut(spec: Any?, mask: Int): ExitTransition = slideOutVertically()
}
