/*
 * Resume state for a suspending body: each resume stores the result, sets the sign bit of label
 * and calls the body again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendingBody body;

    public SuspendingContinuation(SuspendingBody body, Continuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
