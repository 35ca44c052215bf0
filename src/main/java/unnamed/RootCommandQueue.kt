/*
 * Runs the root service's root-shell work one piece at a time: starting the core, applying and
 * removing rules must not interleave between a start, a stop and a restart.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RootCommandQueue {
    private val mutex = Mutex()

    suspend fun <T> run(block: suspend () -> T): T = mutex.withLock { block() }
}
