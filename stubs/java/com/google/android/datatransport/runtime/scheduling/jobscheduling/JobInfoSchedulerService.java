/*
 * Stand-in for datatransport's com.google.android.datatransport.runtime.scheduling.jobscheduling.
 * JobInfoSchedulerService (transport-runtime, Android-only, no JVM build): the JobService that
 * uploads queued telemetry events. Written from its caller (DispatchRunnable case 3, the job's
 * completion callback, which reads the U field and then calls jobFinished). No events are
 * uploaded here, so a started job has no work to hand off and ends at once.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    /** Read by the job's completion callback before it finishes the job; its value is unused. */
    public static int U = 0;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
