/*
 * A store of retained values that enters a composition once (SwitchedTask kind 8).
 */
package unnamed;

public class ManagedValuesStore {
    /** True while the store is in a composition. */
    public boolean active;
    /** True once the store has entered a composition. */
    public boolean entered;

    /** Enters the composition: the store becomes active. */
    public void enter() {
        this.active = true;
    }
}
