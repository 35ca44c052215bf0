/*
 * Handles the two notification actions. A dismiss passes true to
 * ServiceStateStore.notificationDismissed. A stop gets ProxyServiceController from the container,
 * cancels its jobs and then stops the service. An intent with any other action does nothing.
 */
package com.calnolio.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ProxyServiceController;
import unnamed.ServiceAction;
import unnamed.ServiceMode;
import unnamed.ServiceStateStore;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationActionReceiver extends BroadcastReceiver implements KoinComponent {
  @Override
  public final Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (Intrinsics.areEqual(intent.getAction(), "com.calnolio.android.action.NOTIFICATION_DISMISS")) {
      ServiceStateStore.getNotificationDismissed().setValue(true);
    } else if (Intrinsics.areEqual(intent.getAction(), "com.calnolio.android.action.NOTIFICATION_STOP")) {
      Koin koin = GlobalContext.INSTANCE.getOrNull();
      if (koin == null) {
        throw new IllegalStateException("KoinApplication has not been started");
      }
      ProxyServiceController controller =
          (ProxyServiceController) koin.getScopeRegistry().getRootScope()
              .get(Reflection.getOrCreateKotlinClass(ProxyServiceController.class), null, null);
      // The controller's jobs are cancelled before either stop path runs.
      controller.cancelJobs();
      // With a service_mode extra, a Stop intent is built for the mode that ServiceMode.fromStorageString
      // resolves and is sent through the controller's context. Without the extra, the controller's
      // own stopService path is used.
      String serviceMode = intent.getStringExtra("service_mode");
      if (serviceMode == null) {
        ProxyServiceController.stopService(controller);
      } else {
        Intent stopIntent =
            controller.buildIntent(ServiceMode.fromStorageString(serviceMode), ServiceAction.Stop);
        controller.getContext().startService(stopIntent);
      }
    }
  }
}
