/*
 * Keeps the state of a suspended call made on behalf of its owner, and resumes it by re-entering
 * the owner with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public final SuspendOwner owner;
    public int label;
    public Object result;
    public Object savedArg;
    
    public CoroutineContinuation(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;

        // Setting the sign bit marks this call as a resumption, so the re-entered method knows to
        // read its saved state.
        this.label |= Integer.MIN_VALUE;

        // The other argument is null because on resumption the owner gets its context from this
        // continuation.
        return owner.resume(null, this);
    }
}
