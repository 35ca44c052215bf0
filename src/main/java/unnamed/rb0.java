/*
 * Thrown by the camera initialization when the device reports fewer cameras than it has; U is the
 * number of cameras that were found.
 */
package unnamed;

public final class rb0 extends Exception {
    public final int U;

    public rb0(String message, int availableCameras) {
        super(message);
        this.U = availableCameras;
    }
}
