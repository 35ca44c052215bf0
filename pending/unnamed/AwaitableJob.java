/*
 * A job whose result can be read synchronously or awaited. completedValue inspects the current
 * state once: a pending state fails, a failed state rethrows its cause, and any other state is
 * unboxed. awaitValue delegates to the inherited awaitResult.
 */
package unnamed;

public class AwaitableJob extends AbstractJob implements JobHandle {
    public AwaitableJob(ScopeParent scopeParent) {
        super(scopeParent, true);
    }

    @Override // unnamed.JobHandle
    public final Object completedValue() {
        try {
            Object state = currentState();
            if (!(state instanceof PendingState)) {
                if (state instanceof FailedState) {
                    // The stored cause is rethrown as is, because the catch below passes it on
                    // without wrapping.
                    throw ((FailedState) state).cause;
                }
                return ComposeUtils.unboxState(state);
            }
            // Logger.fail is expected to throw; if it returns, the caller gets null.
            Logger.fail("This job has not completed yet");
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // unnamed.JobHandle
    public final ApiService awaitClause() {
        // Both handlers are registered under key 3 on every call, before the ApiService wrapping
        // this job is built.
        BackgroundModifiers.register(3, AwaitRegistration.INSTANCE);
        BackgroundModifiers.register(3, AwaitResultHandler.INSTANCE);
        return new ApiService(this);
    }

    @Override // unnamed.JobHandle
    public final Object awaitValue(Continuation continuation) {
        return awaitResult(continuation);
    }

    public AwaitableJob(ScopeParent scopeParent, boolean active) {
        super(scopeParent, active);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
