/*
 * A camera device error (code: the camera2 CameraDevice.StateCallback ERROR_* value, or 6 for a
 * disconnect). describe names a code for logs.
 */
package unnamed

class CameraErrorCode(@JvmField val code: Int) {
    override fun equals(other: Any?): Boolean = other is CameraErrorCode && other.code == code

    override fun hashCode(): Int = code

    override fun toString(): String = describe(code)

    companion object {
        @JvmStatic
        fun describe(code: Int): String = when (code) {
            1 -> "ERROR_CAMERA_IN_USE"
            2 -> "ERROR_MAX_CAMERAS_IN_USE"
            3 -> "ERROR_CAMERA_DISABLED"
            4 -> "ERROR_CAMERA_DEVICE"
            5 -> "ERROR_CAMERA_SERVICE"
            6 -> "ERROR_CAMERA_DISCONNECTED"
            else -> "ERROR($code)"
        }
    }
}
