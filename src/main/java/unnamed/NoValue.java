/*
 * Marker for a value that was never set.
 */
package unnamed;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    public String toString() {
        return "NoValue";
    }
}
