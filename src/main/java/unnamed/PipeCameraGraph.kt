/*
 * The camera graph of the camera pipeline (the QR scanner's camera), only what SuspendTask kind 11
 * uses to start one:
 * - PipeCameraGraph: its closed flag, its listener group, its controller, and the output surface
 *   set for each stream.
 * - GraphListenerGroup: the graph's status and the listeners told of each status change.
 * - GraphController: starts the graph's camera work under its lock.
 * - GraphStateTracker: which graph a use case currently has and that graph's state; a graph that
 *   is replaced is driven through CLOSING to CLOSED first.
 */
package unnamed

import android.view.Surface
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class PipeCameraGraph(private val id: Int) {
    /** Set by close; a closed graph cannot be started. */
    @JvmField
    val closed = AtomicBoolean(false)

    @JvmField
    val listenerGroup = GraphListenerGroup()

    @JvmField
    val controller = GraphController()

    private val streamSurfaces = java.util.concurrent.ConcurrentHashMap<Any, Surface>()

    /** The surface set for [stream], or null. */
    fun surfaceOf(stream: Any): Surface? = streamSurfaces[stream]

    fun setSurface(stream: Any, surface: Surface) {
        streamSurfaces[stream] = surface
    }

    fun close() {
        if (closed.compareAndSet(false, true)) {
            controller.stop()
            streamSurfaces.clear()
        }
    }

    override fun toString(): String = "CameraGraph-$id"
}

enum class GraphStatus { STARTING, STARTED, STOPPING, STOPPED }

fun interface GraphStatusListener {
    fun onStateChanged(key: Any?, status: GraphStatus)
}

/** One listener and the key it is told changes under. */
class ListenerEntry(private val entryKey: Any?, @JvmField val listener: GraphStatusListener) {
    fun key(): Any? = entryKey
}

class GraphListenerGroup {
    @JvmField
    val status = MutableStateFlow(GraphStatus.STOPPED)

    @JvmField
    val entries: MutableList<ListenerEntry> = CopyOnWriteArrayList()

    override fun toString(): String = "GraphListenerGroup(${entries.size})"
}

class GraphController {
    @JvmField
    val lock = Any()

    /** True between start and stop; callers hold lock. */
    @JvmField
    var started = false

    fun start() {
        started = true
    }

    fun stop() {
        synchronized(lock) { started = false }
    }
}

enum class GraphState { STARTING, STARTED, CLOSING, CLOSED }

class GraphStateTracker {
    @JvmField
    val lock = Any()

    /** The graph being tracked; null before the first one. */
    @JvmField
    var graph: PipeCameraGraph? = null

    @JvmField
    var state: GraphState = GraphState.CLOSED

    /** The error of the last update that had one. */
    @JvmField
    var lastError: Throwable? = null

    /** Moves the tracked graph to [newState] (callers hold lock). */
    fun update(newState: GraphState, error: Throwable?) {
        state = newState
        if (error != null) lastError = error
    }
}
