/*
 * Why a camera device was closed, as ClosingInfo records it (compared by identity).
 */
package unnamed;

public enum CloseReason {
    APP_CLOSED,
    APP_DISCONNECTED,
    CAMERA2_ERROR,
    CAMERA2_DISCONNECTED,
    CAMERA2_EXCEPTION
}
