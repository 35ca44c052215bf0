/*
 * One request to apply the camera settings; U is the request id that u25.g must still equal.
 */
package unnamed;

public final class uc4 {
    public final long U;

    public uc4(long U) {
        this.U = U;
    }
}
