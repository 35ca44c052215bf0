/*
 * The state of a camera device being opened (the camera opener's open attempt and the
 * OpenCameraResult of it refer to it); no member of it is read here.
 */
package unnamed;

public final class CameraState {
    public CameraState() {
    }
}
