/*
 * A reference to a result (SwitchedTask kind 27 returns it).
 */
package unnamed;

public final class ResultReference {
    /** The referenced result. */
    public Object result;
}
