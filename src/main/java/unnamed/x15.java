/*
 * The target CaptureFactory.checkEntry is asked about (it always fails).
 */
package unnamed;

public final class x15 {
    public x15() {
    }
}
