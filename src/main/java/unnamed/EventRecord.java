/*
 * An event that EventSummary.fromEvent describes (SwitchedTask kind 17).
 */
package unnamed;

public final class EventRecord {
    /** The event's payload. */
    public Object data;
}
