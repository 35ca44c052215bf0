/*
 * Holds the locals of ScrollAnimations.animateScroll across suspension points, so the scroll
 * animation can pick up where it stopped.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimateScrollCoroutine extends ContinuationImpl {
    public int endIndex;
    public RecyclerScrollAnimator animator;
    public VelocitySampler velocityTracker;
    public SuspendContext context;
    public int startIndex;
    public ScrollTimer timer;
    public int state;
    public int index;
    public int count;
    public float startX;
    public float startY;
    public float targetY;
    public Object value;

    public AnimateScrollCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit of state marks the next call as a resumption, not a fresh start.
        this.state |= Integer.MIN_VALUE;
        // The zeros and nulls are not real inputs. Only this object carries the saved progress,
        // through fields such as the indices, positions, timer and samplers.
        return ScrollAnimations.animateScroll(null, 0, 0, 0, null, this);
    }
}
