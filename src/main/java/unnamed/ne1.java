/*
 * The camera presence source of the camera pipeline: it holds the system CameraManager (d0) and
 * keeps the last camera list a hardware refresh gave (f: the list, or the error when the refresh
 * failed). BridgeCoroutine case 17 runs the refresh.
 */
package unnamed;

import java.util.List;

public final class ne1 {
    /** The system CameraManager (android.hardware.camera2.CameraManager). */
    public final Object d0;
    public volatile List cameras;
    public volatile Exception error;

    public ne1(Object cameraManager) {
        this.d0 = cameraManager;
    }

    /** Records the outcome of a refresh: the camera list, or null and the failure. */
    public void f(List cameras, Exception error) {
        this.cameras = cameras;
        this.error = error;
    }
}
