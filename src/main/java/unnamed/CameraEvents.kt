/*
 * Lifecycle events of one camera device as the camera pipeline reports them (SwitchingSuspendLambda
 * case 2): started (with what the started camera reported), stopped, and closed (with the error
 * that closed it, or null for a normal close).
 */
package unnamed

sealed class CameraEvent

class CameraStarted(@JvmField val info: Any?) : CameraEvent()

object CameraStopped : CameraEvent()

class CameraClosed(@JvmField val error: CameraErrorCode?) : CameraEvent()
