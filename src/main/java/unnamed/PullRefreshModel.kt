/*
 * The state of a pull-to-refresh indicator while it animates back (FlowTask kind 27): offset is
 * the indicator's position in pixels, isAnimating is true while it moves, and isSettled becomes
 * true once it has come to rest.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PullRefreshModel {
    val offset: Animatable<Float, AnimationVector1D> = Animatable(0f)
    val isAnimating: MutableState<Boolean> = mutableStateOf(false)
    val isSettled: MutableState<Boolean> = mutableStateOf(false)
}
