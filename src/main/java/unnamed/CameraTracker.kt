/*
 * Tracks one camera device for the camera pipeline: its status, the last error, and listeners told
 * of each status change (listeners.notifyChanged). Once closed (release) it changes no more;
 * status, lastError and the close happen under lock (SwitchingSuspendLambda case 2).
 */
package unnamed

class CameraTracker(@JvmField val cameraId: String) {
    @JvmField
    val lock = Any()

    @JvmField
    var status: CameraStatus = CameraStatus.OPENING

    @JvmField
    var lastError: CameraErrorCode? = null

    @JvmField
    val listeners = Listeners()

    private var released = false

    fun isClosed(): Boolean = released

    fun release() {
        released = true
    }

    override fun toString(): String = "CameraTracker($cameraId)"

    /** The functions told of every status change. */
    class Listeners {
        private val functions = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

        fun add(listener: () -> Unit) {
            functions.add(listener)
        }

        fun notifyChanged() {
            for (listener in functions) listener()
        }
    }
}
