/*
 * The next step of a segmented animation (ActionLambda's no-argument kind 2): the animation, the
 * spec value, the animation config and the transition built from them.
 */
package unnamed;

public final class CombinedAction {
    public final SegmentedAnimationCoroutine animation;
    public final Object value;
    public final Object config;
    public final TransitionBuilder builder;

    public CombinedAction(SegmentedAnimationCoroutine animation, Object value, Object config, TransitionBuilder builder) {
        this.animation = animation;
        this.value = value;
        this.config = config;
        this.builder = builder;
    }
}
