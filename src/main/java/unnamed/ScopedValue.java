/*
 * A value of a ScopeState, flagged when it must be recomputed.
 */
package unnamed;

public final class ScopedValue {
    /** Set when the value must be recomputed. */
    public boolean changed;
}
