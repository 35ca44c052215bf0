/*
 * The camera manager of the app, made once (k holds it) by CaptureFactory.getInstance from the
 * system CameraManager.
 */
package unnamed;

public final class o81 {
    public static o81 k;

    public final Object a;

    public o81(Object cameraManager) {
        this.a = cameraManager;
    }
}
