/*
 * Resume state for a suspending body: each resume stores the result, sets the sign bit of label
 * and calls the body again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Function2 body;

    public SuspendingContinuation(Function2 body, Continuation completion) {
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
