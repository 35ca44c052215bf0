/*
 * A job whose result can be read synchronously or awaited (kotlinx.coroutines' Deferred, as the
 * coroutine that async starts). getCompleted inspects the current state once: a pending state
 * fails, a failed state rethrows its cause, and any other state is unboxed. await delegates to the
 * inherited awaitInternal, and onAwait is the inherited select clause.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.selects.SelectClause1;
import kotlin.jvm.internal.Intrinsics;

public class AwaitableJob extends AbstractCoroutine implements Deferred {
    public AwaitableJob(CoroutineContext scopeParent) {
        super(scopeParent, true, true);
    }

    @Override // kotlinx.coroutines.Deferred
    public final Object getCompleted() {
        try {
            Object state = getState$kotlinx_coroutines_core();
            if (!(state instanceof Incomplete)) {
                if (state instanceof CompletedExceptionally) {
                    // The stored cause is rethrown as is, because the catch below passes it on
                    // without wrapping.
                    throw ((CompletedExceptionally) state).cause;
                }
                return JobSupportKt.unboxState(state);
            }
            // Logger.fail is expected to throw; if it returns, the caller gets null.
            Intrinsics.throwIllegalState("This job has not completed yet");
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // kotlinx.coroutines.Deferred
    public final SelectClause1 getOnAwait() {
        // The inherited clause registers this job's completion with the select and hands its
        // result back.
        return (SelectClause1) getOnAwaitInternal();
    }

    @Override // kotlinx.coroutines.Deferred
    public final Object await(Continuation continuation) {
        return awaitInternal(continuation);
    }

    public AwaitableJob(CoroutineContext scopeParent, boolean active) {
        super(scopeParent, true, active);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
