/*
 * A retry policy for the camera initialization (CameraX's RetryPolicy under another name): a
 * gives the retry decision for the current execution state, b the timeout in milliseconds the
 * policy allows the initialization in total.
 */
package unnamed;

public interface vf4 {
    uf4 a(ca0 state);

    long b();
}
