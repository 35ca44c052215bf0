/*
 * Continuation with an empty job context that discards whatever result it is resumed with.
 */
package unnamed;

public final class NoOpObserver implements SuspendContinuation {
    @Override
    public final JobContext getContext() {
        return EmptyJobContext.INSTANCE;
    }

    @Override
    public final void resumeWith(final Object result) {
    }
}
