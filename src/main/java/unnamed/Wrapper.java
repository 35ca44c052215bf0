/*
 * Wraps one value (SwitchedTask kind 24 returns it).
 */
package unnamed;

public final class Wrapper {
    /** The wrapped value. */
    public Object value;
}
