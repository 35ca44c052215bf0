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
import unnamed.dt5;
import unnamed.fp;
import unnamed.ip4;
import unnamed.kp4;
import unnamed.l25;
import unnamed.ll2;
import unnamed.r6;
import unnamed.sy0;
import unnamed.yc4;

public final class AutoDelayReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    ll2 koin = r6.B0;
    if (koin == null) {
      fp.f("KoinApplication has not been started");
      return;
    }
    AutoDelayScheduler scheduler =
        (AutoDelayScheduler)
            ((ip4) ((kp4) koin.W).V)
                .b(yc4.a(AutoDelayScheduler.class), null, null);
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
        l25 startJob =
            dt5.K(
                scheduler.scope,
                null,
                sy0.UNDISPATCHED,
                new AutoDelayStartTask(scheduler, pending, null, 2),
                1);
        // Only keep the job while it is still running
        scheduler.job = startJob.e() ? startJob : null;
      }
    }
  }
}
