/*
 * Runs one due auto delay test (AutoDelayReceiver launches it when the alarm fires): tests every
 * proxy of the request's core client, then hands the request back to the scheduler, which arms
 * the next alarm if the request is still the current one. A failed test only ends this run.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class AutoDelayStartTask(
    private val scheduler: AutoDelayScheduler,
    private val request: ScheduleRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private suspend fun run() {
        var finished = false
        try {
            AppLogger.write(LogLevel.Info, TAG, "Auto delay test started for ${request.name} (interval=${request.intervalMinutes}m)", null)
            scheduler.collectDevices(request.target as CoreClient)
            AppLogger.write(LogLevel.Info, TAG, "Auto delay test finished for ${request.name}", null)
            finished = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.write(LogLevel.Warning, TAG, "Auto delay test failed for ${request.name}", e)
            finished = true
        } finally {
            // A cancelled run (the request was replaced or the profile changed) does not reschedule.
            scheduler.onTimerFinished(request, finished)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private companion object {
        const val TAG = "AutoDelayTester"
    }
}
