/*
 * Keeps the working fields of SuspendingSource.process between calls and hands control back to it
 * when resumed.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the loop state of process across a suspension, including its iterator position; on resume,
 * invokeSuspend saves the result, sets the sign bit of labelBits and calls owner.process with two
 * nulls and itself so it continues from that state.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public String name;
    public SourceEntry source;
    public Iterator iterator;
    public ActionTarget target;
    public Object result;
    public int labelBits;
    public final SuspendingSource owner;

    public SuspendContinuation(SuspendingSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
