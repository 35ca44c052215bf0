/*
 * Holds an optional task that notifyCancel runs. clear() drops the task so later notifications do
 * nothing, and onFailure rethrows the failure unchanged instead of handling it.
 */
package unnamed;

public final class ListenerHolder extends AbstractListener {
    public SwitchedTask listener;

    public ListenerHolder(SwitchedTask task) {
        this.listener = task;
    }

    @Override
    public final void clear() {
        this.listener = null;
    }

    @Override
    public final void onFailure(Throwable th) {
        throw rethrow(th);
    }

    public final void notifyCancel() {
        SwitchedTask switchedTask = this.listener;
        // Null after clear(), in which case the call does nothing.
        if (switchedTask != null) {
            switchedTask.invoke();
        }
    }

    // Throws the given throwable unchanged, even if it is a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
