/*
 * The body-progress plugin instance CaptureFactory makes (u) and installs (f); c is its key.
 */
package unnamed;

public final class s72 {
    public static final tq c = new tq("BodyProgress");

    public s72() {
    }
}
