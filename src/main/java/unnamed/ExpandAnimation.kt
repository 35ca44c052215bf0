/*
 * Expanding sets the expanded flag at once, snaps the offset to 0 and springs the height to 1.
 * Collapsing runs only while the flag is set, and it brings the height to 0 before clearing the
 * flag and calling the stored callback.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState

private suspend fun expandAnimation(
    expanded: Boolean,
    isExpandedState: MutableState<Boolean>,
    offsetState: Animatable<Float, AnimationVector1D>,
    heightState: Animatable<Float, AnimationVector1D>,
    onFinished: MutableState<(() -> Unit)?>,
) {
    if (expanded) {
        isExpandedState.value = true
        offsetState.snapTo(0f)
        heightState.animateTo(1f, spring(dampingRatio = 0.9f, stiffness = 0.38f))
        return
    }

    // A second collapse request returns here, so onFinished never fires twice for one expansion.
    if (!isExpandedState.value) return

    if (offsetState.value > 0f) {
        heightState.snapTo(0f)
    } else {
        heightState.animateTo(0f, spring(dampingRatio = 0.9f, stiffness = 0.38f))
    }

    // The flag stays true for the whole collapse, so the content counts as expanded until the
    // height reaches 0.
    isExpandedState.value = false
    onFinished.value?.invoke()
}
