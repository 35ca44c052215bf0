/*
 * A running segmented animation (ActionLambda's no-argument kind 2): its context holds the action
 * whose current value is the segment target.
 */
package unnamed;

public final class SegmentedAnimationCoroutine {
    public final SegmentContext context;

    public SegmentedAnimationCoroutine(SegmentContext context) {
        this.context = context;
    }
}
