/*
 * Handles the two notification actions. A dismiss passes true to
 * ServiceStateHolder.notificationDismissed. A stop gets ProxyServiceController from the container,
 * cancels its jobs and then stops the service. An intent with any other action does nothing.
 */
package com.calnolio.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ProxyServiceController;
import unnamed.ServiceCommand;
import unnamed.ServiceModes;
import unnamed.ServiceStateHolder;
import unnamed.fp;
import unnamed.ip4;
import unnamed.kp4;
import unnamed.lg2;
import unnamed.ll2;
import unnamed.nl2;
import unnamed.r6;
import unnamed.yc4;

public final class NotificationActionReceiver extends BroadcastReceiver implements nl2 {
  @Override
  public final void onReceive(Context context, Intent intent) {
    if (lg2.p(intent.getAction(), "com.calnolio.android.action.NOTIFICATION_DISMISS")) {
      ServiceStateHolder.notificationDismissed.k(null, true);
    } else if (lg2.p(intent.getAction(), "com.calnolio.android.action.NOTIFICATION_STOP")) {
      ll2 koin = r6.B0;
      if (koin == null) {
        fp.f("KoinApplication has not been started");
        return;
      }
      ProxyServiceController controller =
          (ProxyServiceController) ((ip4) ((kp4) koin.W).V)
              .b(yc4.a(ProxyServiceController.class), null, null);
      // The controller's jobs are cancelled before either stop path runs.
      controller.cancelJobs();
      // With a service_mode extra, a Stop intent is built for the mode that ServiceModes.fromName
      // resolves and is sent through the controller's context. Without the extra, the controller's
      // own stopService path is used.
      String serviceMode = intent.getStringExtra("service_mode");
      if (serviceMode == null) {
        ProxyServiceController.stopService(controller);
      } else {
        Intent stopIntent =
            controller.buildIntent(ServiceModes.fromName(serviceMode), ServiceCommand.Stop);
        controller.context.startService(stopIntent);
      }
    }
  }
}
