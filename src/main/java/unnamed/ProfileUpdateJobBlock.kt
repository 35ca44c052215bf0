/*
 * The work of one ProfileUpdateJobService job (the fallback when a foreground ProfileWorker start
 * is refused): waits for the previous job, rebuilds the queued intent from the job's extras
 * (action, "uuids", data URI), hands it to ProfileUpdateTask and tells the scheduler the job is
 * done (no reschedule).
 */
package unnamed

import android.app.job.JobParameters
import android.content.Intent
import android.net.Uri
import com.calnolio.android.service.ProfileUpdateJobService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ProfileUpdateJobBlock(
    private val previousJob: Job?,
    private val service: ProfileUpdateJobService,
    private val parameters: JobParameters,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private suspend fun run() {
        previousJob?.join()
        var done = false
        try {
            val extras = parameters.extras
            val intent = Intent(extras.getString(ProfileUpdateJobService.EXTRA_ACTION))
            extras.getStringArray(ProfileUpdateJobService.EXTRA_UUIDS)?.let {
                intent.putStringArrayListExtra("uuids", ArrayList(it.toList()))
            }
            extras.getString(ProfileUpdateJobService.EXTRA_DATA)?.let { intent.data = Uri.parse(it) }
            (service.lazyDeps.value as ProfileUpdateTask).handleIntent(intent)
            done = true
        } finally {
            // A cancelled job (onStopJob) is rescheduled by the system instead.
            if (done) service.jobFinished(parameters, false)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
