/*
 * A resumable continuation: invokeSuspend stores the incoming result, sets the high bit of label, and
 * re-enters target.run with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public TeardownHandle saved;
    public Object result;
    public int label;
    public final CoreClient target;

    public SuspendContinuation2(CoreClient function2, Continuation continuation2) {
        super(continuation2);
        this.target = function2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE marks the label as resumed while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.target.run(null, this);
    }
}
