/*
 * When run, submits a DispatchRunnable for the same owner and request to the owner's executor, so
 * the work is handed to that executor and this task only passes it on.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final Dispatcher owner;
    public final Parent request;

    public DispatchTask(Dispatcher owner, Parent request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        this.owner.executor.submit(new DispatchRunnable(this.owner, this.request));
    }
}
