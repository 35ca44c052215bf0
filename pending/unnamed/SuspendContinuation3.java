/*
 * Holds the state of one suspended SuspendingSource.execute call. On resume, invokeSuspend stores the result,
 * sets the top bit of suspendFlags and calls execute(0L, this) again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public int suspendFlags;
    public final SuspendingSource owner;
    public CameraRequest state;
    public Object result;

    public SuspendContinuation3(SuspendingSource owner, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.execute(0L, this);
    }
}
