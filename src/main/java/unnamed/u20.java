/*
 * The camera converter registry CaptureFactory keeps (CAMERA_CONVERTERS), with no parent.
 */
package unnamed;

public final class u20 {
    public final Object parent;

    public u20(Object parent) {
        this.parent = parent;
    }
}
