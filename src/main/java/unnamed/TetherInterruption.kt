/*
 * Recovery from an interrupted tether session: when a previous run ended without its teardown
 * (process death, a failed stop), its tether rules are still in place and would route tethered
 * traffic into a TUN device that no longer exists. reloadIfInterrupted removes them before a new
 * start and answers whether the rule state is clean (the start task's bypass check waits on it).
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object TetherInterruption {
    private const val TAG = "RootTetherHijacker"

    suspend fun reloadIfInterrupted(): Boolean = withContext(Dispatchers.IO) { TetherRules.lock.withLock {
        val left = TetherRules.inspect().residual
        if (left.isEmpty()) return@withLock true
        AppLogger.write(LogLevel.Warning, TAG, "Tether rules left by an interrupted session (${left.size}), removing", null)
        TetherRules.teardown()
        TetherRules.inspect().residual.isEmpty()
    } }
}
