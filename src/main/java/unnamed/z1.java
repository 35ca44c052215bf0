/*
 * Thrown when a pipeline phase is missing. The second argument is not used.
 */
package unnamed;

public final class z1 extends RuntimeException {
    public z1(String message, int unused) {
        super(message);
    }
}
