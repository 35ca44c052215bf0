/*
 * The use-case camera of the camera pipeline (the QR scanner's camera), only what SuspendTask
 * kind 11 uses to start its graph and set up its surfaces:
 * - CameraUseCase: closed flag, its graph holder, session config and surface manager.
 * - GraphHolder: the graph, its config, the state tracker and the stream of each surface.
 * - SessionConfigHolder: the session config, whether it is valid, its surfaces; a surface found
 *   invalid is reported to the invalid-surface listeners.
 * - SurfaceManager: the surface setup job (set up at most once, never after stop or close).
 * - SurfaceSetupTask: gives every surface to the graph's stream for it (false when one has none).
 * - SurfaceCloseTask: reports the surface that was closed before setup.
 * - ListCallback kind 9: drops the users added to the setup's surfaces once the setup ends.
 * - CompletionHandlers.SETUP_COMPLETION: logs a failed setup.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

class CameraUseCase(
    @JvmField val graphHolder: GraphHolder,
    @JvmField val sessionConfigAdapter: Lazy<SessionConfigHolder>,
    @JvmField val surfaceManager: Lazy<SurfaceManager>,
) {
    @JvmField
    val closed = AtomicBoolean(false)
}

/** The config a graph is built from; points at the graph built from it. */
class GraphConfig {
    @JvmField
    var graph: PipeCameraGraph? = null
}

class GraphHolder(
    val graph: PipeCameraGraph,
    /** The graph stream of each session surface. */
    @JvmField val surfaceConfigs: Lazy<Map<SurfaceHandle, Any>>,
) {
    @JvmField
    val graphConfig = GraphConfig()

    @JvmField
    val stateTracker = GraphStateTracker()

    /** The streams of [surfaces] (surfaces without a stream are left out). */
    fun streamsFor(surfaces: List<SurfaceHandle>): List<Any> {
        val streams = surfaceConfigs.value
        return surfaces.mapNotNull { streams[it] }
    }
}

class ValidationResult(private val valid: Boolean) {
    fun isValid(): Boolean = valid
}

class SessionConfigHolder(config: CameraSessionConfig?) {
    /** Valid when there is a config. */
    @JvmField
    val validation: Lazy<ValidationResult> = lazy { ValidationResult(config != null) }

    @JvmField
    val validConfig: Lazy<CameraSessionConfig?> = lazy { config }

    @JvmField
    val surfaces: Lazy<List<SurfaceHandle>> = lazy { config?.getSurfaces() ?: emptyList() }

    @JvmField
    val invalidSurfaceListeners: MutableList<(SurfaceHandle) -> Unit> = CopyOnWriteArrayList()

    fun reportSurfaceInvalid(surface: SurfaceHandle) {
        for (listener in invalidSurfaceListeners) listener(surface)
    }
}

/** The scope the use case's camera work runs in. */
class UseCaseThreads(@JvmField val scope: CoroutineScope)

class SurfaceManager(@JvmField val scopeHolder: UseCaseThreads) {
    @JvmField
    val lock = Any()

    @JvmField
    var setupJob: Job? = null

    @JvmField
    var stopJob: Job? = null

    @JvmField
    var closeJob: Job? = null
}

class SurfaceSetupTask(
    private val holder: SessionConfigHolder,
    private val manager: SurfaceManager,
    private val surfaces: List<SurfaceHandle>,
    private val streams: Map<SurfaceHandle, Any>,
    private val graph: PipeCameraGraph,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        for (handle in surfaces) {
            val surface = handle.surface
            if (surface == null || handle.isClosed()) {
                holder.reportSurfaceInvalid(handle)
                return false
            }
            val stream = streams[handle] ?: continue
            synchronized(manager.lock) {
                if (manager.stopJob != null || manager.closeJob != null) return false
                graph.setSurface(stream, surface)
            }
        }
        return true
    }
}

class SurfaceCloseTask(
    private val holder: SessionConfigHolder,
    private val error: SurfaceClosedException,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.reportSurfaceInvalid(error.surface)
    }
}

/** A completion handler over a list of surfaces; kind 9 drops the users the setup added. */
class ListCallback(private val kind: Int, private val surfaces: List<SurfaceHandle>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 9) SurfaceCounter.decrementAll(surfaces)
    }
}

object CompletionHandlers {
    @JvmField
    val SETUP_COMPLETION: (Throwable?) -> Unit = { cause ->
        if (cause != null && Log.isLoggable("CXCP", Log.WARN)) {
            Log.w("CXCP", "Surface setup failed", cause)
        }
    }
}
