/*
 * Second and third cleanup steps of an InputView.
 */
package unnamed;

public final class InputSessionCleanup {
    private InputSessionCleanup() {
    }

    /** Ends the view's input session. */
    public static void reset(InputView view) {
        view.sessionActive = false;
    }

    /** Detaches the view from the input method. */
    public static void detach(InputView view) {
        view.attached = false;
    }
}
