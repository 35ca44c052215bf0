/*
 * A future that runs its task through an InterruptibleRunner kept in a volatile field. run hands
 * control to the runner and then drops it. afterDone interrupts the worker thread when the stored
 * value is a cancellation with interruption, then also drops the runner. pendingToString shows the
 * runner while it is still attached.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class CancellableTaskFuture extends AbstractFuture implements RunnableFuture, Future {
    public volatile InterruptibleRunner runner;

    @Override
    public final String pendingToString() {
        InterruptibleRunner state = this.runner;
        // Falls back to the base description once runner is null.
        return state != null ? CommonUtils.createChecked("task=[", state.toString(), "]") : super.pendingToString();
    }

    // Interrupts the running thread when the future was cancelled with interruption.
    @Override
    public final void afterDone() {
        Object obj = this.value;
        if ((obj instanceof CancelledState) && ((CancelledState) obj).interrupted) {
            InterruptibleRunner state = this.runner;
            if (state != null) {
                MarkerRunnable parked = InterruptibleRunner.PARKED;
                MarkerRunnable done = InterruptibleRunner.DONE;
                Runnable current = (Runnable) state.get();
                if (current instanceof Thread) {
                    BlockerRunnable blocker = new BlockerRunnable(state);
                    BlockerRunnable.setOwner(blocker, Thread.currentThread());
                    // The swap to a blocker owned by the cancelling thread succeeds only if the
                    // worker thread is still recorded. If the task finished or the state changed
                    // meanwhile, nothing is interrupted.
                    if (state.compareAndSet(current, blocker)) {
                        Thread thread;
                        try {
                            thread = (Thread) current;
                            thread.interrupt();
                        } catch (Throwable e) {
                            // Even when interrupt throws, the state is set to DONE and a parked
                            // worker is unparked before the error is rethrown, so the worker is
                            // never left blocked.
                            if ((Runnable) state.getAndSet(done) == parked) {
                                LockSupport.unpark((Thread) current);
                            }
                            throw e;
                        }
                        // If the worker parked while waiting for the interrupt to finish (state
                        // PARKED), it is unparked once the state becomes DONE.
                        if ((Runnable) state.getAndSet(done) == parked) {
                            LockSupport.unpark(thread);
                        }
                    }
                }
            }
        }
        // Dropping the runner lets the task be collected and turns a later run into a no-op.
        this.runner = null;
    }

    @Override
    public final void run() {
        InterruptibleRunner state = this.runner;
        if (state != null) {
            state.run();
        }
        // Clearing runner after the task returns means a second call to run finds null and does
        // nothing.
        this.runner = null;
    }
}
