/*
 * Suspension frame for source.fetch. When resumed, it stores the result, sets the sign bit of
 * label to mark re-entry, and calls fetch again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SocketContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CacheRepository source;

    public SocketContinuation(final CacheRepository source, final Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(this);
    }
}
