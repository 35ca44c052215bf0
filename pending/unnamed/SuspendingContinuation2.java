/*
 * Holds the state of one suspended call between resumptions: caller scope, sink, last result and a
 * flags word. Resuming stores the result and calls back into SuspendingCalls.call with this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public CallerScope callerScope;
    public ResultSink sink;
    public Object result;
    public int stateFlags;

    public SuspendingContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object currentCoroutineResult) {
        this.result = currentCoroutineResult;
        // Sets the sign bit on every resumption before the call; nothing in this class clears it.
        this.stateFlags |= Integer.MIN_VALUE;
        return SuspendingCalls.call(null, 0L, this);
    }
}
