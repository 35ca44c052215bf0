/*
 * The settings object CaptureFactory.u hands to the plugin's configure function; kind 17.
 */
package unnamed;

public final class zx1 {
    public final int kind;

    public zx1(int kind) {
        this.kind = kind;
    }
}
