/*
 * The lease an auto delay test holds while it runs (FlowTask kind 2). AutoDelayScheduler.leases
 * hands out one lease at a time per scheduler, so a test started while another is still running
 * (a late alarm, a replaced request) waits for the first to finish instead of probing the core
 * twice at once. acquire can be cancelled while it waits; close gives the lease back, and a second
 * close does nothing.
 */
package unnamed

import java.io.Closeable
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex

class TestLease internal constructor(private val mutex: Mutex) : Closeable {
    private val closed = AtomicBoolean(false)

    override fun close() {
        if (closed.compareAndSet(false, true)) mutex.unlock()
    }
}

class TestLeases {
    private val mutex = Mutex()

    /** Suspends until no other test of this scheduler holds a lease. */
    suspend fun acquire(): TestLease {
        mutex.lock()
        return TestLease(mutex)
    }

    internal companion object {
        private val byScheduler = WeakHashMap<AutoDelayScheduler, TestLeases>()

        @Synchronized
        fun of(scheduler: AutoDelayScheduler): TestLeases = byScheduler.getOrPut(scheduler) { TestLeases() }
    }
}

/** The scheduler's test leases (one set per scheduler). */
val AutoDelayScheduler.leases: TestLeases
    get() = TestLeases.of(this)
