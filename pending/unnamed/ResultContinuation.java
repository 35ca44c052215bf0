/*
 * Keeps the working fields of ResultProcessor.run between calls and re-enters it on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * On resume, invokeSuspend stores the incoming value, flags labelBits and calls owner.run again
 * with a null first argument and itself, so run continues from its saved fields.
 */
public final class ResultContinuation extends ContinuationImpl {
    public PendingState state;
    public MutexHolder step;
    public Object value;
    public int labelBits;
    public final ResultProcessor owner;

    public ResultContinuation(ResultProcessor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // ORing in Integer.MIN_VALUE sets just the sign bit; lower label bits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
