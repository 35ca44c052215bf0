/*
 * Keeps the working fields of SuspendingSource.process between calls and hands control back to it
 * when resumed.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendContinuation extends BaseContinuation {
    public String name;
    public SourceEntry source;
    public Iterator iterator;
    public ActionTarget target;
    public Object result;
    public int labelBits;
    public final SuspendingSource owner;

    public SuspendContinuation(SuspendingSource owner, BaseContinuation completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
