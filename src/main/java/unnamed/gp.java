/*
 * Throw helpers: d for a when-branch that matched nothing, m for a value the caller cannot
 * handle (the message followed by the value). Both always throw.
 */
package unnamed;

public final class gp {
    private gp() {
    }

    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void m(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
