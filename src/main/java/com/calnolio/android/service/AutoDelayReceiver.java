/*
 * Handles the broadcast that performs a deferred start. It gets the AutoDelayScheduler from the
 * container and, while holding that scheduler's monitor, launches the pending ScheduleRequest
 * once its deadline has passed. The fields request, deadline, isScheduled and timerJob are all
 * read and written under that one lock.
 */
package com.calnolio.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import unnamed.AutoDelayScheduler;
import kotlin.jvm.functions.Function2;
import unnamed.FlowTask;
import unnamed.ScheduleRequest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class AutoDelayReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    Koin koin = GlobalContext.INSTANCE.getOrNull();
    if (koin == null) {
      throw new IllegalStateException("KoinApplication has not been started");
    }
    AutoDelayScheduler scheduler =
        (AutoDelayScheduler)
            koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AutoDelayScheduler.class), null, null);
    // Launch the pending delayed start once its deadline has passed
    synchronized (scheduler) {
      ScheduleRequest pending = scheduler.getRequest();
      if (pending == null) {
        return;
      }
      Long deadline = scheduler.getDeadline();
      if (deadline == null) {
        return;
      }
      // The deadline uses the SystemClock.elapsedRealtime timebase, so wall-clock changes do not
      // move it. For example, a deadline of 5000 with a current reading of 4999 leaves everything
      // untouched for a later broadcast.
      if (!scheduler.isScheduled()
          && SystemClock.elapsedRealtime() >= deadline
          && scheduler.isStillActive(pending)) {
        // The deadline is cleared and started is set before the task is built. A repeated
        // broadcast then fails the checks above instead of launching a second start.
        scheduler.setDeadline(null);
        scheduler.setScheduled(true);
        Job startJob =
            BuildersKt.launch(
                scheduler.getScope(),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.UNDISPATCHED,
                (Function2) new FlowTask(scheduler, pending, 2));
        // Only keep the job while it is still running
        scheduler.setTimerJob(startJob.isActive() ? startJob : null);
      }
    }
  }
}
