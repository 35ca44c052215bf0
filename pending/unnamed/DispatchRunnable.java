/*
 * Runs one of several deferred actions chosen by kind, each reading its two captured objects,
 * payload and target, with casts fixed for that kind. Kind 0 unwraps a finished future and feeds a
 * float into a progress tracker. Kind 1 delivers a loaded typeface, kind 2 installs a value
 * provider once, kind 3 finishes a scheduled job, kind 4 forwards an event and kind 5 reacts to a
 * connection result. Kind 6 and every kind above 7 chain task continuations, and kind 7 delivers a
 * task's failure. Callers must pair each kind with matching object types, because a mismatch fails
 * with ClassCastException inside run().
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import kotlin.coroutines.Continuation;
import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); every value of 8 and above takes the default continuation
     * branch, and only kind 0 gets a custom toString().
     */
    public final int kind;
    /**
     * The roles of payload and target depend on kind: for example the future and the call for kind
     * 0, or the completed task and the listener for kind 7.
     */
    public final Object payload;
    public final Object target;

    public DispatchRunnable(int i, Object fail, Object outer) {
        this.kind = i;
        this.payload = fail;
        this.target = outer;
    }

    /**
     * Builds a kind-2 runnable that, when run, installs provider into providerHolder if no
     * provider has been set yet.
     */
    public static DispatchRunnable newProvider(ProviderHolder providerHolder, ValueProvider provider) {
        return new DispatchRunnable(2, providerHolder, provider);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AggregateCall call = (AggregateCall) this.target;
                Throwable e = null;
                // A result already stored as a Failure goes straight to onFailure with its cause,
                // and get() is never called.
                Object obj = ((CancellableTaskFuture) this.payload).result;
                if (obj instanceof Failure) {
                    e = ((Failure) obj).cause;
                }
                if (e == null) {
                    try {
                        boolean interrupted = false;
                        Future future = (CancellableTaskFuture) this.payload;
                        // The future must already be complete; a pending one raises an
                        // IllegalStateException, which the Throwable catch below passes to
                        // call.onFailure.
                        if (!future.isDone()) {
                            throw new IllegalStateException(ReflectionUtils.formatMessage("Future was expected to be done: %s", future));
                        }
                        // Retries get() after each InterruptedException instead of giving up, then
                        // restores the thread's interrupt flag whether get() returned or threw, so
                        // the interruption is not lost.
                        while (true) {
                            try {
                                obj = future.get();
                                break;
                            } catch (InterruptedException ex) {
                                interrupted = true;
                            } catch (Throwable th) {
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                                throw th;
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    } catch (ExecutionException ex) {
                        // The ExecutionException is unwrapped so that onFailure sees the task's
                        // own exception rather than the wrapper.
                        call.onFailure(ex.getCause());
                        return;
                    } catch (Throwable th) {
                        call.onFailure(th);
                        return;
                    }
                    Float f = (Float) obj;
                    // Only a value of at least 1.0 is recorded and reported: 0.5 skips both steps
                    // and just clears busy, while 1.0 stores the progress, refreshes it under the
                    // lock and then reports.
                    if (f >= 1.0f) {
                        ProgressTracker progressTracker = call.tracker;
                        float floatValue = f;
                        synchronized (progressTracker.lock) {
                            progressTracker.progress = floatValue;
                            progressTracker.refresh(false);
                        }
                        call.tracker.report(call.source, call.target, f, call.extras);
                    }
                    // Reached after every successful get(), whether or not the value was reported;
                    // every failure path returns before this line.
                    call.tracker.busy.set(false);
                    return;
                }
                call.onFailure(e);
                return;
            case 1:
                Holder typefaceHolder = (Holder) this.payload;
                Typeface typeface = (Typeface) this.target;
                TypefaceListener typefaceListener = (TypefaceListener) typefaceHolder.payload;
                // The holder's listener may be null, and then the typeface is dropped without
                // notice.
                if (typefaceListener != null) {
                    typefaceListener.onTypefaceLoaded(typeface);
                }
                return;
            case 2:
                ProviderHolder providerHolder = (ProviderHolder) this.payload;
                ValueProvider provider = (ValueProvider) this.target;
                // Only the first provider wins: while state is still UNSET, the pending factory is
                // taken and cleared and state is replaced under the holder's lock; any later call
                // only logs a warning.
                if (providerHolder.state == ProviderState.UNSET) {
                    AppResolverFactory pendingFactory;
                    synchronized (providerHolder) {
                        if (providerHolder.state != ProviderState.UNSET) {
                            AppLog.warn("provide() can be called only once.");
                            return;
                        }
                        pendingFactory = providerHolder.factory;
                        providerHolder.factory = null;
                        providerHolder.state = provider;
                    }
                    // getClass() throws NullPointerException when no factory was pending.
                    pendingFactory.getClass();
                    return;
                }
                AppLog.warn("provide() can be called only once.");
                return;
            case 3:
                JobService service = (JobInfoSchedulerService) this.payload;
                JobParameters params = (JobParameters) this.target;
                int ignored = JobInfoSchedulerService.U;
                // Marks the job finished and passes false for the reschedule argument.
                service.jobFinished(params, false);
                return;
            // Hands the payload event to the target listener.
            case 4:
                ((ServiceListener) this.target).onEvent((Event) this.payload);
                return;
            case 5:
                ConnectionStatus connectionResult = (ConnectionStatus) this.payload;
                ConnectionTracker connectionTracker = (ConnectionTracker) this.target;
                BaseClient client = connectionTracker.client;
                // If the tracker's key is no longer in the manager's map, the connection result is
                // ignored.
                ConnectionInfo connectionInfo = (ConnectionInfo) connectionTracker.manager.map.get(connectionTracker.key);
                if (connectionInfo != null) {
                    // Error code 0 is treated as success; any other status goes to onFailed
                    // unchanged.
                    if (connectionResult.errorCode == 0) {
                        connectionTracker.connected = true;
                        // A client that is already connected only gets the stored callbacks, if
                        // there are any, together with the stored flags; otherwise a fresh connect
                        // at the client's minimum version is tried.
                        if (client.isConnected()) {
                            if (connectionTracker.connected) {
                                AccountAccessor accessor = connectionTracker.callbacks;
                                if (accessor != null) {
                                    client.connect(accessor, connectionTracker.flags);
                                }
                            }
                            return;
                        }
                        try {
                            client.connect(null, client.getMinVersion());
                            return;
                        } catch (SecurityException e2) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e2);
                            client.disconnect("Failed to get service from broker.");
                            connectionInfo.onFailed(new ConnectionStatus(10), null);
                            return;
                        }
                    } else {
                        connectionInfo.onFailed(connectionResult, null);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                ChainedTask nextTask;
                TaskChain chain = (TaskChain) this.target;
                SettableTask source = chain.source;
                try {
                    // Applies the chain's continuation to the completed task; the task it returns
                    // is the one the chain waits on next.
                    nextTask = (ChainedTask) chain.continuation.then((ChainedTask) this.payload);
                } catch (ContinuationException tm) {
                    // A ContinuationException is unwrapped when its cause is an Exception, so
                    // source fails with the original error; otherwise the wrapper itself is used.
                    if (tm.getCause() instanceof Exception) {
                        source.trySetException((Exception) tm.getCause());
                        return;
                    } else {
                        source.trySetException(tm);
                        return;
                    }
                } catch (Exception e3) {
                    source.trySetException(e3);
                    return;
                }
                // A continuation must return a task; a null result fails the chain with
                // NullPointerException.
                if (nextTask == null) {
                    chain.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ImmediateExecutor secondaryExecutor = SharedInstances.secondaryInstance;
                // Registers chain for nextTask's success and failure on secondaryInstance, and
                // also as a completion listener through the queue below.
                nextTask.addOnSuccessListener(secondaryExecutor, chain);
                nextTask.addOnFailureListener(secondaryExecutor, chain);
                SettableTask settableTask = (SettableTask) nextTask;
                ContinuationListener continuationListener = new ContinuationListener((Executor) secondaryExecutor, (TaskCallback) chain);
                settableTask.listenerQueue.enqueue(continuationListener);
                // Called after the enqueue so that a nextTask that is already complete still has
                // the new listener processed.
                settableTask.flushIfComplete();
                return;
            case 7:
                // The listener is read under the target's lock, and nothing is called when it is
                // null.
                synchronized (((ContinuationListener) this.target).lock) {
                    ContinuationListener completionListener = (ContinuationListener) this.target;
                    FailureListener failureListener = (FailureListener) completionListener.listener;
                    if (failureListener != null) {
                        Exception exception = ((ChainedTask) this.payload).getException();
                        // This branch expects a failed task, so its exception must be non-null.
                        Objects.requireNonNull(exception);
                        failureListener.onFailure(exception);
                        return;
                    }
                    return;
                }
            default:
                ContinuationListener outerListener = (ContinuationListener) this.target;
                SettableTask resultSource = (SettableTask) outerListener.listener;
                try {
                    // Unlike kind 6, the continuation here receives the task's result; the
                    // continuation is read from outerListener's lock field and the result task
                    // from its listener field.
                    nextTask = ((ResultContinuation) outerListener.lock).then(((ChainedTask) this.payload).getResult());
                } catch (ContinuationException tm) {
                    if (tm.getCause() instanceof Exception) {
                        // An Exception cause goes to outerListener.onFailure instead of being set
                        // directly on resultSource.
                        outerListener.onFailure((Exception) tm.getCause());
                        return;
                    } else {
                        resultSource.trySetException(tm);
                        return;
                    }
                } catch (CancellationException cancellation) {
                    outerListener.cancel();
                    return;
                } catch (Exception e4) {
                    resultSource.trySetException(e4);
                    return;
                }
                // A null next task fails resultSource with NullPointerException.
                if (nextTask == null) {
                    resultSource.trySetException(new NullPointerException("Continuation returned null"));
                    return;
                }
                // Same wiring as kind 6, with outerListener in place of the chain.
                ImmediateExecutor secondaryExecutor2 = SharedInstances.secondaryInstance;
                nextTask.addOnSuccessListener(secondaryExecutor2, outerListener);
                nextTask.addOnFailureListener(secondaryExecutor2, outerListener);
                SettableTask settableTask2 = (SettableTask) nextTask;
                ContinuationListener nextListener = new ContinuationListener((Executor) secondaryExecutor2, (TaskCallback) outerListener);
                settableTask2.listenerQueue.enqueue(nextListener);
                settableTask2.flushIfComplete();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 describes itself by appending the wrapped call as a new tail entry of a
                // DescriptionBuilder named after this class; other kinds fall back to
                // Object.toString().
                DescriptionBuilder builder = new DescriptionBuilder(DispatchRunnable.class.getSimpleName(), 3);
                AggregateCall call = (AggregateCall) this.target;
                LinkedEntry entry = new LinkedEntry(9, false);
                ((LinkedEntry) builder.tail).next = entry;
                builder.tail = entry;
                entry.value = call;
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Fills the same fields as the first constructor, but takes its arguments in the order target,
     * flag, payload, kind.
     */
    public DispatchRunnable(Object outer, boolean flag, Object fail, int i) {
        this.kind = i;
        this.target = outer;
        this.payload = fail;
    }
}
