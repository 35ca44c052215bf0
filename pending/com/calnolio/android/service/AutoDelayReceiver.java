/*
 * Handles the broadcast that performs a deferred start. It gets the AutoDelayScheduler from the
 * container and, while holding that scheduler's monitor, launches the pending DelayedStart once
 * its deadline has passed. The fields pendingStart, deadline, started and job are all read and
 * written under that one lock.
 */
package com.calnolio.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import unnamed.AutoDelayScheduler;
import unnamed.AutoDelayStartTask;
import unnamed.DelayedStart;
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
      DelayedStart pending = scheduler.pendingStart;
      if (pending == null) {
        return;
      }
      Long deadline = scheduler.deadline;
      if (deadline == null) {
        return;
      }
      // The deadline uses the SystemClock.elapsedRealtime timebase, so wall-clock changes do not
      // move it. For example, a deadline of 5000 with a current reading of 4999 leaves everything
      // untouched for a later broadcast.
      if (!scheduler.started
          && SystemClock.elapsedRealtime() >= deadline
          && scheduler.canStart(pending)) {
        // The deadline is cleared and started is set before the task is built. A repeated
        // broadcast then fails the checks above instead of launching a second start.
        scheduler.deadline = null;
        scheduler.started = true;
        Job startJob =
            BuildersKt.launch(
                scheduler.scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.UNDISPATCHED,
                new AutoDelayStartTask(scheduler, pending, null, 2));
        // Only keep the job while it is still running
        scheduler.job = startJob.isActive() ? startJob : null;
      }
    }
  }
}
