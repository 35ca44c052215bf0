/*
 * Thrown by a collector to stop the flow it collects once it has what it needs (the
 * first-matching-value collector of SwitchingSuspendLambda case 8): a CancellationException that
 * carries the collector as its owner, so the caller can tell its own abort from any other
 * cancellation and swallow only that one. Like kotlinx.coroutines' own abort, it fills no stack
 * trace.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class FlowAbortSignal(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
