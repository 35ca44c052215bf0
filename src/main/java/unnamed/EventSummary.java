/*
 * A summary built from one EventRecord (SwitchedTask kind 17).
 */
package unnamed;

public final class EventSummary {
    public final EventRecord event;

    public EventSummary(EventRecord event) {
        this.event = event;
    }

    public static EventSummary fromEvent(EventRecord event) {
        return new EventSummary(event);
    }
}
