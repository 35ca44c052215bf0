/*
 * First cleanup step of an InputView.
 */
package unnamed;

public final class ViewCleanup {
    private ViewCleanup() {
    }

    /** Drops the view's pending input connection. */
    public static void release(InputView view) {
        view.pendingConnection = null;
    }
}
