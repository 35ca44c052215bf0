/*
 * Restores the proxy after a reboot or an app update. When the stored flag says the service was
 * running and the shared state is not already Running, it gets ProxyServiceController from the
 * container and starts it in its current TUN mode. Any other broadcast action is ignored.
 */
package com.calnolio.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import unnamed.ProxyServiceController;
import unnamed.ServiceStateStore;
import unnamed.ServiceStatus;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import kotlin.ResultKt;
import kotlin.Result;

public final class BootReceiver extends BroadcastReceiver implements KoinComponent {
  @Override
  public final Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (action != null) {
      // The hashCode switch only narrows the candidates. The equals check confirms the action, so
      // another string with a colliding hash still returns.
      switch (action.hashCode()) {
        case 798292259:
          if (!action.equals("android.intent.action.BOOT_COMPLETED")) return;
          break;
        case 1737074039:
          if (!action.equals("android.intent.action.MY_PACKAGE_REPLACED")) return;
          break;
        default:
          return;
      }
      // Mode 0 is MODE_PRIVATE. The flag is stored and read as a string, not as a boolean.
      SharedPreferences prefs = context.getSharedPreferences("calnolio_prefs", 0);
      Object string;
      // Any Throwable from the read is caught and held as an nf4 value, so it never escapes
      // onReceive.
      try {
        string = prefs.getString("service_was_running", "false");
      } catch (Throwable e) {
        string = ResultKt.createFailure(e);
      }
      // A failed read falls back to "false"
      String storedValue = (String) (string instanceof Result.Failure ? null : string);
      // Only the exact text "true" counts. A missing key, "True" or any other value means the
      // service is treated as not running.
      boolean wasRunning = (storedValue != null ? storedValue : "false").equals("true");
      // Checking the status first keeps an already running service from being started a second
      // time.
      if (wasRunning
          && ServiceStateStore.getState().getValue().status
              != ServiceStatus.Running) {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
          throw new IllegalStateException("KoinApplication has not been started");
        }
        ProxyServiceController controller =
            (ProxyServiceController) koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ProxyServiceController.class), null, null);
        controller.startWithMode(controller.currentTunMode(), null);
      }
    }
  }
}
