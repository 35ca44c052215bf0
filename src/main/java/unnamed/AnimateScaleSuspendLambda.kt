/*
 * Animates one CleanupTarget value with its shared animationSpec. Index 0 or 1 sends primary or
 * secondary to its target, 2 resets primary, and any other index resets secondary.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** 按 caseIndex 将目标的两个动画之一驱动到其目标值，或驱动回 0。 */
class AnimateScaleSuspendLambda(val p: CleanupTarget, val caseIndex: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> p.primaryAnimatable.animateTo(p.primaryTarget, p.animationSpec)
            1 -> p.secondaryAnimatable.animateTo(p.secondaryTarget, p.animationSpec)
            2 -> p.primaryAnimatable.animateTo(0f, p.animationSpec)
            else -> p.secondaryAnimatable.animateTo(0f, p.animationSpec)
        }
    }
}
