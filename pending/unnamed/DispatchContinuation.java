/*
 * Keeps the state of a suspended dispatch call, and resumes it by re-entering the owner's dispatch
 * method with itself as the continuation.
 */
package unnamed;


import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DispatchContinuation extends ContinuationImpl {
    public final DispatchOwner owner;
    public SuspendBlock session;
    public State request;
    public int label;
    public Object savedResult;

    public DispatchContinuation(DispatchOwner dispatcher, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // The sign bit of label marks this call as a resumption, so dispatch reads its saved state
        // from this object.
        this.label |= Integer.MIN_VALUE;
        // The nulls are passed because the session and request are held in this object's fields.
        return owner.dispatch(null, null, this);
    }
}
