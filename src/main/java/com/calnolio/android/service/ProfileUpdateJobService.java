/*
 * Runs scheduled jobs in its own scope. Each onStartJob replaces job with one built from a
 * SuspendBlock that receives the prior job, this service and the job parameters. The method
 * returns true so the system treats the work as still in progress. onStopJob acts on the current
 * job, and onDestroy cancels the scope before the superclass teardown.
 */
package com.calnolio.android.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.os.PersistableBundle;
import android.content.Intent;
import android.content.Context;
import android.content.ComponentName;

import unnamed.ServiceLocatorTask;
import unnamed.ProfileUpdateJobBlock;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ProfileUpdateJobService extends JobService {
  public static final int defaultJobId = 0;
  public static final String EXTRA_ACTION = "action";
  public static final String EXTRA_UUIDS = "uuids";
  public static final String EXTRA_DATA = "data";

  /**
   * Queues a profile-update intent as a job: its action, "uuids" list and data URI go into the
   * job's extras. One job per distinct intent (the id is derived from action and data, so a newer
   * request for the same profile replaces an older one); it needs any network.
   */
  public static final class Companion {
    private Companion() {}

    public static void enqueue(Context context, Intent intent) {
      PersistableBundle extras = new PersistableBundle();
      extras.putString(EXTRA_ACTION, intent.getAction());
      java.util.ArrayList<String> uuids = intent.getStringArrayListExtra("uuids");
      if (uuids != null) {
        extras.putStringArray(EXTRA_UUIDS, uuids.toArray(new String[0]));
      }
      if (intent.getData() != null) {
        extras.putString(EXTRA_DATA, intent.getData().toString());
      }
      int jobId = defaultJobId + java.util.Objects.hash(intent.getAction(), intent.getDataString());
      JobInfo job = new JobInfo.Builder(jobId, new ComponentName(context, ProfileUpdateJobService.class))
          .setExtras(extras)
          .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
          .build();
      context.getSystemService(JobScheduler.class).schedule(job);
    }
  }
  public final CoroutineScope scope;
  public final Lazy lazyDeps;
  public Job job;

  public ProfileUpdateJobService() {
    CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    scope = CoroutineScopeKt.CoroutineScope(supervisor.plus(Dispatchers.getMain().getImmediate()));
    ServiceLocatorTask initializer = new ServiceLocatorTask(0, this);
    lazyDeps = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
  }

  @Override
  public final void onDestroy() {
    CoroutineScopeKt.cancel(scope, null);
    super.onDestroy();
  }

  @Override
  public final boolean onStartJob(JobParameters parameters) {
    // The previous job is handed to the new block
    Job previousJob = job;
    ProfileUpdateJobBlock block = new ProfileUpdateJobBlock(previousJob, this, parameters, null, 5);
    job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    return true;
  }

  @Override
  public final boolean onStopJob(JobParameters parameters) {
    Job currentJob = job;
    if (currentJob != null) {
      currentJob.cancel(null);
    }
    // Returning true asks the system to reschedule the job after it has been stopped.
    return true;
  }
}
