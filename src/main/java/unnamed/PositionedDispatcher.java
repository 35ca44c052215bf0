/*
 * Dispatches on-positioned callbacks inside an "OnPositionedDispatch" trace section (SwitchedTask
 * kind 13).
 */
package unnamed;

public class PositionedDispatcher {
    /** Work queued for the next dispatch; cleared before dispatch runs. */
    public Object pending;

    /** Delivers the on-positioned callbacks; the base class has none. */
    public void dispatch() {
    }
}
