/*
 * Shows or hides an element as one suspending call, with the main animatable moving between 0 and
 * 1. Showing marks the state visible first and then animates up. Hiding animates down, and only
 * then clears visibility and disposes the modifier. When doAnimate is set, keyVisibility runs in
 * parallel through scope.launch, so the caller waits only on the main animation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun animateVisibility(
    scope: CoroutineScope,
    targetVisible: Boolean,
    animaStart: Boolean,
    visibleState: MutableState<Boolean>,
    doAnimate: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
    eventSource: Scroller,
    scroller: ScrollTarget,
    onVisible: OnFinished?,
    keyVisibility: Animatable<Float, AnimationVector1D>,
    modifier: MutableState<PopToTopModifier?>
) {
    // animaStart picks the direction: true shows and false hides.
    if (animaStart) {
        // Set before animating so the element is visible while the value rises.
        visibleState.value = true
        if (doAnimate) {
            // Launched separately so both animations run together.
            scope.launch { keyVisibility.animateTo(1f) }
        }
        animatable.animateTo(
            targetValue = 1f,
            animationSpec = if (targetVisible) {
                springSpec(0.9f, 0.3f)
            } else {
                spring(
                    dampingRatio = 0.88f,
                    stiffness = 450f,
                    visibilityThreshold = 0.0001f
                )
            }
        )

    } else {
        // When the element is already hidden, a repeated hide does nothing.
        if (!visibleState.value) return

        // The callback fires only for a positive offset, before the fade starts.
        if (eventSource.offset(scroller) > 0) {
            if (onVisible != null) (onVisible as OnFinishedCallback).run()
        }

        if (doAnimate) {
            scope.launch { keyVisibility.animateTo(0f) }
        }

        // The f*f easing starts slowly: at half the 260 ms the value has covered 25% of the way.
        animatable.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 260, easing = Easing { fraction -> fraction * fraction })
        )

        // The snap leaves keyVisibility at 0 even if its launched animation is still running.
        keyVisibility.snapTo(0f)
        visibleState.value = false

        // Runs after the value reaches 0; a null modifier is skipped.
        modifier.value?.dispose()
    }
}
