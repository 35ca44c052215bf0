/*
 * The per-frame block FloatAnimationKt hands to FloatAnimatable.animateTo: cases 17 (animateFloat)
 * and 18 (animateToTarget's jump) both call the caller's listener on every frame.
 */
package unnamed

class AnimationBlock(private val caseId: Int, private val listener: () -> Unit) : (FloatAnimatable) -> Unit {
    override fun invoke(animatable: FloatAnimatable) {
        when (caseId) {
            17, 18 -> listener()
        }
    }
}
