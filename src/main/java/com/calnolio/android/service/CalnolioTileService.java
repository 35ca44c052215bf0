/*
 * Toggles the proxy from a Quick Settings tile. A click stops the service when the shared state
 * reports Running, starts it in the current TUN mode when VPN permission is prepared, and
 * otherwise opens VpnPermissionActivity. The controller is resolved lazily through lazyBridge.
 * Each listening period holds one TileListeningTask job, and onDestroy cancels the scope.
 */
package com.calnolio.android.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;

import unnamed.ProxyServiceController;
import unnamed.ResolvedConfig;
import unnamed.ServiceLocatorTask;
import unnamed.ServiceStateStore;
import unnamed.ServiceStatus;
import unnamed.TileListeningTask;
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

public final class CalnolioTileService extends TileService {
  public final CoroutineScope scope;
  public final Lazy lazyBridge;
  public Job job;

  public CalnolioTileService() {
    this.lazyBridge = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocatorTask(2, this));
    CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    this.scope = CoroutineScopeKt.CoroutineScope(supervisor.plus(Dispatchers.getMain()));
  }

  @Override
  public final void onClick() {
    super.onClick();
    ServiceStatus currentStatus =
        ServiceStateStore.getState().getValue().status;
    // A click while the service is Starting is ignored, so repeated taps cannot begin a second
    // start.
    if (currentStatus == ServiceStatus.Starting) {
      return;
    } else if (currentStatus == ServiceStatus.Running) {
      ProxyServiceController.stopService((ProxyServiceController) this.lazyBridge.getValue());
    } else if (((ProxyServiceController) this.lazyBridge.getValue()).isVpnPrepared()) {
      ProxyServiceController controller = (ProxyServiceController) this.lazyBridge.getValue();
      controller.startWithMode(controller.currentTunMode(), null);
    } else {
      // VPN permission is still missing, so ask for it first
      ResolvedConfig config =
          ((ProxyServiceController) this.lazyBridge.getValue()).resolveConfig(null);
      // If no config resolves, the click has no effect at all.
      if (config != null) {
        String subId = config.subscriptionId;
        Intent intent = new Intent(this, VpnPermissionActivity.class);
        if (subId != null) {
          intent.putExtra("subscription_id", subId);
        }
        // From API 34 on, startActivityAndCollapse is given a PendingIntent, and the plain Intent
        // overload is used only on older releases. FLAG_UPDATE_CURRENT makes a matching existing
        // PendingIntent take this intent's extras, such as subscription_id.
        if (Build.VERSION.SDK_INT >= 34) {
          PendingIntent pendingIntent =
              PendingIntent.getActivity(
                  this,
                  0,
                  intent,
                  PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          startActivityAndCollapse(pendingIntent);
        } else {
          startActivityAndCollapse(intent);
        }
      }
    }
  }

  @Override
  public final void onDestroy() {
    CoroutineScopeKt.cancel(this.scope, null);
    super.onDestroy();
  }

  @Override
  public final void onStartListening() {
    super.onStartListening();
    // A job left from an earlier listening period is passed to h before a new one replaces it, so
    // the field holds at most one job.
    Job oldJob = this.job;
    if (oldJob != null) {
      oldJob.cancel(null);
    }
    this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TileListeningTask(this, null, 3));
  }

  @Override
  public final void onStopListening() {
    Job oldJob = this.job;
    if (oldJob != null) {
      oldJob.cancel(null);
    }
    // Clearing the field means the next onStartListening finds no stale job to act on.
    this.job = null;
    super.onStopListening();
  }
}
