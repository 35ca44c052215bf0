/*
 * The camera2 side of the camera pipeline that FlowTask kinds 9-11 drive (the QR scanner's
 * camera): the backend whose open cameras are awaited and closed on shutdown (kind 9), a source of
 * camera states forwarded to a listener (kind 10), and the opener that opens a camera through
 * CameraManager and reports its events, or the error that stopped it, to a CameraStateListener
 * (kind 11). Only what those kinds use.
 */
package unnamed

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/** The camera backend: its open cameras (read under lock) and its controller. */
interface CameraBackend {
    val lock: Any
    /** A snapshot of the cameras that are open now. */
    val openCameras: Collection<CameraHandle>
    val controller: Controller

    interface Controller {
        val session: Session
        val requestQueue: RequestQueue
    }

    interface Session {
        val graph: Graph
    }

    interface Graph {
        /** Completed when the backend shuts down. */
        val closeSignal: CompletableDeferred<Unit>
    }

    interface RequestQueue {
        /** Takes requests for the camera thread, such as CloseAllRequest. */
        val channel: SendChannel<Any?>
    }
}

/** One open camera. */
interface CameraHandle {
    /** Suspends until the camera has closed; false when it could not be awaited. */
    suspend fun awaitClosed(): Boolean
}

/** Asks the camera thread to close every camera; done completes once it has. */
class CloseAllRequest {
    val done = CompletableDeferred<Unit>()
}

/** Publishes the state of a camera. */
interface CameraStateSource {
    val stateFlow: Flow<Any?>
}

/** Told of each event or state of a camera (camera is the device, its id, or null). */
fun interface CameraStateListener {
    fun onEvent(camera: Any?, event: Any?)
}

/** Opens cameras through its manager. */
class CameraOpener(val manager: CameraManagerWrapper)

/**
 * Opens a camera with camera2 and reports to the listener: CameraStarted(device) when it opens,
 * CameraClosed(null) when it closes, CameraClosed(error) on a disconnect (code 6) or an error.
 */
class CameraManagerWrapper(private val manager: CameraManager, private val handler: Handler?) {
    @Throws(CameraAccessException::class)
    fun openCamera(cameraId: String, listener: CameraStateListener) {
        manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) = listener.onEvent(camera, CameraStarted(camera))

            override fun onClosed(camera: CameraDevice) = listener.onEvent(camera, CameraClosed(null))

            override fun onDisconnected(camera: CameraDevice) =
                listener.onEvent(camera, CameraClosed(CameraErrorCode(6)))

            override fun onError(camera: CameraDevice, error: Int) =
                listener.onEvent(camera, CameraClosed(CameraErrorCode(error)))
        }, handler)
    }
}

object CameraIds {
    /** How logs name a camera. */
    @JvmStatic
    fun describe(cameraId: String): String = "Camera-$cameraId"
}

object CameraErrors {
    /**
     * The CameraErrorCode code for a failed open: a CameraAccessException's reason mapped to the
     * StateCallback ERROR_* numbering (6 = disconnected), a SecurityException as "disabled" (3),
     * 0 for anything else (no error event).
     */
    @JvmStatic
    fun codeOf(e: Throwable): Int = when (e) {
        is CameraAccessException -> when (e.reason) {
            CameraAccessException.CAMERA_IN_USE -> 1
            CameraAccessException.MAX_CAMERAS_IN_USE -> 2
            CameraAccessException.CAMERA_DISABLED -> 3
            CameraAccessException.CAMERA_ERROR -> 4
            CameraAccessException.CAMERA_DISCONNECTED -> 6
            else -> 4
        }
        is SecurityException -> 3
        else -> 0
    }
}

/** A camera failure reported to a CameraStateListener instead of thrown. */
class CameraErrorEvent(val kind: Kind, val code: CameraErrorCode, val cause: Throwable?) {
    enum class Kind { CAMERA2_EXCEPTION }
}
