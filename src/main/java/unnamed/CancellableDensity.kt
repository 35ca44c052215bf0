/*
 * Pairs a Density with a one-shot completion signal: awaitAndReset locks a mutex, complete or
 * cancel sets a flag and releases it, and awaitClosed (PressGestureScope.tryAwaitRelease) waits for
 * that release; awaitRelease throws GestureCancellationException after a cancel.
 */
package unnamed

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private class CancellableDensity(
    private val delegate: Density,
) : PressGestureScope, Density by delegate {
    private val signal = Mutex()
    private var closed = false
    private var cancelled = false

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        // Returns at once when either flag is already set, and reports false after a cancel.
        if (closed || cancelled) return closed
        signal.withLock {}
        return closed
    }

    // Takes the lock and keeps it until complete() or cancel() releases it
    suspend fun awaitAndReset() {
        signal.lock()
        closed = false
        cancelled = false
    }

    fun cancel() {
        cancelled = true
        if (signal.isLocked) signal.unlock()
    }

    fun complete() {
        closed = true
        if (signal.isLocked) signal.unlock()
    }
}
