/*
 * Holds one shared mutable count and lock behind a singleton.
 */
package unnamed;

public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();
    public int count;
    public final Object lock = new Object();
}
