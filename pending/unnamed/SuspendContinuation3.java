/*
 * Holds the state of one suspended SuspendingSource.execute call. On resume, u stores the result,
 * sets the top bit of suspendFlags and calls execute(0L, this) again with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends vw0 {
    public int suspendFlags;
    public final SuspendingSource owner;
    public CameraRequest state;
    public Object result;

    public SuspendContinuation3(SuspendingSource owner, vw0 baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override // unnamed.vw0
    public final Object u(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.execute(0L, this);
    }
}
