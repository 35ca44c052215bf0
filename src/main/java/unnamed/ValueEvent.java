/*
 * A registry event carrying a new value (value): StateUpdateAction kind 17 wraps a value event's
 * state snapshot in MergedState and dispatches a new ValueEvent with it.
 */
package unnamed;

public final class ValueEvent implements RegistryEvent {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ValueEvent(" + value + ")";
    }
}
