/*
 * The context of a SegmentedAnimationCoroutine: action is a State whose value is the current
 * segment target.
 */
package unnamed;

public final class SegmentContext {
    public Object action;
}
