/*
 * Builds a coroutine scope from the runtime's dispatcher and parent job, and at construction
 * launches the runtime's idle dump with this tracker passed in. Callers suspend in awaitTimeout on
 * a registered Waiter until it is released or the timeout elapses. close cancels the scope and
 * stops that launched work.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.SupervisorJob

internal class IdleTracker(
    runtime: CacheRepository,
    dumpMode: String,
) : AutoCloseable, AvailabilityMonitor {
    /**
     * A copy-on-write list allows callers on different threads to add and remove waiters
     * concurrently.
     */
    override val activeJobs = CopyOnWriteArrayList<CompletableDeferred<Unit>>()
    private val scope =
        CoroutineScope(
            (runtime.bag as DispatcherProvider).dispatcher +
                SupervisorJob(runtime.parentJob as Job)
        )

    init {
        scope.launch {
            runtime.dumpCauseIfIdle(dumpMode, this@IdleTracker)
        }
    }

    override fun close() {
        scope.cancel(null)
    }

    // Returns true when the waiter is released before the timeout elapses.
    suspend fun awaitTimeout(timeoutMs: Long): Boolean {
        val listener = CompletableDeferred<Unit>()
        activeJobs.add(listener)
        // withTimeoutOrNull yields null on timeout, so a non-null result means await returned in
        // time; a timeoutMs of 0 or less gives false at once.
        try {
            return withTimeoutOrNull(timeoutMs) { listener.await() } != null
        } finally {
            activeJobs.remove(listener)
        }
    }
}
