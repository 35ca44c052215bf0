/*
 * Animates an offset to a new target (SwitchingSuspendLambda case 12 and its default case, which
 * launch this when both the current and the new offset are specified and differ; otherwise they
 * snap). kind 2: owner is the Animatable itself; kind 4: owner is an AnimatedOffsetNode and its
 * offsetAnimatable is animated. The target arrives as Offset's packed value.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OffsetAnimationTask(
    private val owner: Any,
    private val packedTarget: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val animatable = if (kind == 4) {
            (owner as AnimatedOffsetNode).offsetAnimatable
        } else {
            owner as Animatable<Offset, AnimationVector2D>
        }
        animatable.animateTo(Offset(packedTarget))
    }
}

/** Something drawn at an animated offset: offsetAnimatable follows its target offset. */
class AnimatedOffsetNode(@JvmField val offsetAnimatable: Animatable<Offset, AnimationVector2D>)
