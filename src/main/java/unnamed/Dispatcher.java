/*
 * A dispatcher whose queued work flush runs at once (SwitchedTask kind 5).
 */
package unnamed;

public class Dispatcher {
    /** Runs the queued work now; the base dispatcher has none. */
    public void flush() {
    }
}
