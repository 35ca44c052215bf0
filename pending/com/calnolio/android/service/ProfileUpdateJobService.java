/*
 * Runs scheduled jobs in its own scope. Each onStartJob replaces job with one built from a
 * SuspendBlock that receives the prior job, this service and the job parameters. The method
 * returns true so the system treats the work as still in progress. onStopJob acts on the current
 * job, and onDestroy passes the scope to o13.z before the superclass teardown.
 */
package com.calnolio.android.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.ServiceLocatorTask;
import unnamed.SuspendBlock;
import unnamed.bb5;
import unnamed.dt5;
import unnamed.fo2;
import unnamed.hr2;
import unnamed.l25;
import unnamed.l81;
import unnamed.o03;
import unnamed.o13;
import unnamed.rw0;
import unnamed.u31;
import unnamed.uh2;
import unnamed.v92;
import unnamed.zz;

public final class ProfileUpdateJobService extends JobService {
  public static final int defaultJobId = 0;
  public final rw0 scope;
  public final fo2 lazyDeps;
  public l25 job;

  public ProfileUpdateJobService() {
    bb5 supervisor = v92.h();
    u31 dispatcher = l81.a;
    scope = o13.i(zz.L(supervisor, o03.a.Z));
    ServiceLocatorTask initializer = new ServiceLocatorTask(0, this);
    lazyDeps = v92.C(hr2.SYNCHRONIZED, initializer);
  }

  @Override
  public final void onDestroy() {
    o13.z(scope, null);
    super.onDestroy();
  }

  @Override
  public final boolean onStartJob(JobParameters parameters) {
    // The previous job is handed to the new block
    l25 previousJob = job;
    SuspendBlock block = new SuspendBlock(previousJob, this, parameters, null, 5);
    job = dt5.K(scope, null, null, block, 3);
    return true;
  }

  @Override
  public final boolean onStopJob(JobParameters parameters) {
    uh2 currentJob = job;
    if (currentJob != null) {
      currentJob.h(null);
    }
    // Returning true asks the system to reschedule the job after it has been stopped.
    return true;
  }
}
