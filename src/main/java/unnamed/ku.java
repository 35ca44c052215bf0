/*
 * Reported when a camera operation cannot run, e.g. "Camera is not active.".
 */
package unnamed;

public final class ku extends Exception {
    public ku(String message) {
        super(message);
    }
}
