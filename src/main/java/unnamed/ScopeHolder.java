/*
 * Holds a coroutine scope (SwitchedTask kind 9 returns it).
 */
package unnamed;

public final class ScopeHolder {
    /** The held coroutine scope. */
    public Object scope;
}
