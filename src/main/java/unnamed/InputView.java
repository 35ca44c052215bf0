/*
 * A text input view (SwitchedTask kind 26 releases its connection).
 */
package unnamed;

public class InputView {
    /** The input connection waiting to be handed out, or null. */
    public Object pendingConnection;
    /** True while the view holds an input session. */
    public boolean sessionActive;
    /** True while the view is attached to the input method. */
    public boolean attached;
}
