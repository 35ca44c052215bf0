/*
 * The capture session setup of the camera pipeline (the QR scanner's camera), only what
 * SuspendTask kinds 10 and 11 use:
 * - CameraSessionConfig: every surface of the session, the repeating request (the surfaces it
 *   streams to) and the options applied to the config when the session node is created (kind 10).
 * - SurfaceHandle: one output surface; counts its users and, once closed, takes no new ones.
 * - SurfaceCounter.incrementAll: adds a user to every surface of a list, or to none of them when
 *   one is closed (SurfaceClosedException names it); decrementAll undoes it.
 */
package unnamed

import android.view.Surface

class CameraSessionConfig(
    private val allSurfaces: List<SurfaceHandle>,
    @JvmField val repeatingConfig: RepeatingConfig,
    @JvmField val options: NodeOptions? = null,
) {
    fun getSurfaces(): List<SurfaceHandle> = allSurfaces
}

/** The repeating capture request: the surfaces it streams to. */
class RepeatingConfig(@JvmField val surfaces: List<SurfaceHandle>)

/** Options applied to a session config when its session node is created. */
fun interface NodeOptions {
    fun apply(config: CameraSessionConfig)
}

class SurfaceHandle(@JvmField val surface: Surface?) {
    private val lock = Any()
    private var useCount = 0
    private var closed = false

    fun isClosed(): Boolean = synchronized(lock) { closed }

    @Throws(SurfaceClosedException::class)
    fun incrementUseCount() {
        synchronized(lock) {
            if (closed) throw SurfaceClosedException("Cannot begin use on a closed surface.", this)
            useCount++
        }
    }

    fun decrementUseCount() {
        synchronized(lock) {
            check(useCount > 0) { "Decrementing use count occurs more times than incrementing" }
            useCount--
        }
    }

    /** No new user is taken after this. */
    fun close() {
        synchronized(lock) { closed = true }
    }
}

class SurfaceClosedException(message: String, @JvmField val surface: SurfaceHandle) : Exception(message)

object SurfaceCounter {
    @JvmStatic
    @Throws(SurfaceClosedException::class)
    fun incrementAll(surfaces: List<SurfaceHandle>) {
        var done = 0
        try {
            for (surface in surfaces) {
                surface.incrementUseCount()
                done++
            }
        } catch (e: SurfaceClosedException) {
            for (i in 0 until done) surfaces[i].decrementUseCount()
            throw e
        }
    }

    @JvmStatic
    fun decrementAll(surfaces: List<SurfaceHandle>) {
        for (surface in surfaces) surface.decrementUseCount()
    }
}
