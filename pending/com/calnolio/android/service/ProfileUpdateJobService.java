/*
 * Runs scheduled jobs in its own scope. Each onStartJob replaces job with one built from a
 * SuspendBlock that receives the prior job, this service and the job parameters. The method
 * returns true so the system treats the work as still in progress. onStopJob acts on the current
 * job, and onDestroy cancels the scope before the superclass teardown.
 */
package com.calnolio.android.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.ServiceLocatorTask;
import unnamed.SuspendBlock;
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
    SuspendBlock block = new SuspendBlock(previousJob, this, parameters, null, 5);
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
