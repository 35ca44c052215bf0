/*
 * Keeps a foreground service alive that watches Wi-Fi networks and applies the Wi-Fi policy to the
 * proxy service. The network callback registered in onCreate and each start command lead to
 * scheduleEvaluation, which cancels any queued evaluation job and launches a fresh delayed one on
 * scope. Policy changes go through onPolicyModeChanged, which reads and clears flags in the
 * preference store, may start or restart the proxy through the controller, and may post a user
 * notification. Restart decisions read the shared status held by ServiceStateStore.
 * onDestroy unregisters the callback, cancels the pending job and then closes the scope.
 */
package com.calnolio.android.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.IBinder;

import com.calnolio.android.MainActivity;
import com.calnolio.android.R;

import unnamed.AppLogger;
import unnamed.DelayedLaunchBlock;
import unnamed.LogLevel;
import unnamed.PreferenceStore;
import unnamed.ProxyServiceController;
import unnamed.ServiceInitializer;
import unnamed.ServiceLaunchBlock;
import unnamed.ServiceLocatorTask;
import unnamed.ServiceStateStore;
import unnamed.ServiceStatus;
import unnamed.UiUtils;
import unnamed.WifiNetworkCallback;
import unnamed.WifiPolicyAction;
import unnamed.WifiSnapshot;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlin.Lazy;
import unnamed.ResultBox;
import kotlin.Unit;
import kotlin.ResultKt;
import unnamed.ThrowHelpers;

public final class WifiPolicyMonitorService extends Service {
    private static final String LOG_TAG = "WifiPolicyMonitor";

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault().limitedParallelism(1, null))
    );
    public final Lazy preferences = LazyKt.lazy(new ServiceInitializer(this, 0));

    public final Lazy controller = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocatorTask(6, this));

    public final Lazy connectivityManager = LazyKt.lazy(new ServiceInitializer(this, 1));

    /**
     * Holds the most recent evaluation job so the next schedule or onDestroy can cancel it.
     */
    public Job restartJob;
    /**
     * Prevents a second registration and tells onDestroy whether there is a callback to
     * unregister.
     */
    public boolean callbackRegistered;
    /**
     * Filled only when a restart arrives while the service is still starting, and cleared once a
     * restart goes through in the next state.
     */
    public String pendingRestartMode;
    public Integer pendingRestartMessage;
    /**
     * Marked volatile so that a snapshot written on one thread is visible to readers on another.
     */
    public volatile WifiSnapshot lastWifiSnapshot;

    public final WifiNetworkCallback networkCallback = new WifiNetworkCallback(this);

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        UiUtils.createChannels(this);
        // If the service cannot enter the foreground it stops itself before registering anything,
        // so onDestroy has nothing to unregister.
        if (!startMonitorForeground()) {
            stopSelf();
            return;
        }
        if (!callbackRegistered) {
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();
            Object result;
            try {
                ConnectivityManager cm = (ConnectivityManager) connectivityManager.getValue();
                if (cm != null) {
                    cm.registerNetworkCallback(request, networkCallback);
                }
                callbackRegistered = true;
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // A registration failure is only logged, and the service keeps running without Wi-Fi
            // callbacks.
            Throwable error = ResultBox.exceptionOrNull(result);
            if (error != null) {
                AppLogger.write(LogLevel.Warning, LOG_TAG, "registerNetworkCallback failed", error);
            }
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceLaunchBlock(this, null, 14));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        // A missing action (e.g. a sticky restart) is handled like a start request.
        if (action != null) {
            switch (action) {
                case "com.calnolio.android.action.WIFI_POLICY_START":
                case "com.calnolio.android.action.WIFI_POLICY_EVALUATE":
                    break;
                case "com.calnolio.android.action.WIFI_POLICY_STOP":
                    // STOP turns the policy off and runs one immediate evaluation, but does not
                    // stop the service here. START_NOT_STICKY keeps the system from recreating it.
                    getPreferences().putString("wifi_policy_enabled", "false");
                    scheduleEvaluation(0L);
                    return START_NOT_STICKY;
                default:
                    // An unknown action neither re-enters the foreground nor evaluates.
                    return START_STICKY;
            }
        }
        // startForeground is called again on every start, because a service launched with
        // startForegroundService, as the boot receiver does, must call it soon after starting.
        if (!startMonitorForeground()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        scheduleEvaluation(0L);
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        if (callbackRegistered) {
            try {
                ConnectivityManager cm = (ConnectivityManager) connectivityManager.getValue();
                if (cm != null) {
                    cm.unregisterNetworkCallback(networkCallback);
                }
            } catch (Throwable e) {
            }
            callbackRegistered = false;
        }
        Job job = restartJob;
        if (job != null) job.cancel(null);
        // The job is cancelled before the scope is closed, and super.onDestroy runs last.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    public final void scheduleEvaluation(long delayMs) {
        Job job = restartJob;
        // Only the last scheduled job survives. For example, three calls in quick succession leave
        // just the third job's delay running, so bursts of network events collapse into one
        // evaluation.
        if (job != null) job.cancel(null);
        restartJob = BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new DelayedLaunchBlock(delayMs, this, null, 5)
        );
    }

    public final boolean startMonitorForeground() {
        try {
            Notification notification = UiUtils.buildWifiPolicyNotification(this);
            // API 34 and later require an explicit foreground service type; older releases use the
            // two-argument form.
            if (Build.VERSION.SDK_INT >= 34) {
                startForeground(3, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else {
                startForeground(3, notification);
            }
        } catch (Exception e) {
            AppLogger.write(LogLevel.Error, LOG_TAG, "startForeground failed", e);
            return false;
        }
        // Hiding removes the notification only after the foreground promotion has succeeded, so
        // the start requirement is still met. Any value other than "true" keeps it shown.
        String hide = getPreferences().getString("wifi_policy_hide_monitor_notification", "false");
        if (hide.equals("true")) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        }
        return true;
    }

    // While the service is still starting, the restart is only queued.
    public final boolean requestRestart(Integer notificationRes, String mode) {
        // Ordinal 2 restarts at once and returns whether restartService succeeded. Ordinal 1 is
        // the queued case. Ordinals 0, 3 and 4 drop the request without queuing it.
        int ordinal = ServiceStateStore.getState().getValue().status.ordinal();
        switch (ordinal) {
            case 0:
                return false;
            case 1:
                pendingRestartMode = mode;
                pendingRestartMessage = notificationRes;
                AppLogger.write(LogLevel.Info, LOG_TAG,
                        "Queued service restart for Wi-Fi policy mode=" + mode + " while starting",
                        null);
                return false;
            case 2:
                pendingRestartMode = null;
                pendingRestartMessage = null;
                return restartService(mode);
            case 3:
            case 4:
                return false;
            default:
                ThrowHelpers.throwNoWhenBranchMatched();
                return false;
        }
    }

    public final boolean restartService(String mode) {
        // The Running status is checked again here, so calling this directly in any other state
        // does nothing and returns false.
        if (ServiceStateStore.getState().getValue().status != ServiceStatus.Running) return false;
        ((ProxyServiceController) controller.getValue()).restart(null);
        AppLogger.write(LogLevel.Info, LOG_TAG,
                "Restarted service for Wi-Fi policy mode=" + (mode.length() == 0 ? "user" : mode), null);
        return true;
    }

    public final void onPolicyModeChanged(WifiPolicyAction selectedMode, boolean notifyUser) {
        // Ordinal 0 consumes the pending-restart flag, which is always reset to "false" here. The
        // proxy is started only if notifyUser is true, the flag was "true" and the service is
        // inactive.
        switch (selectedMode.ordinal()) {
            case 0:
                boolean pendingStartService = getPreferences()
                        .getString("wifi_policy_pending_restart", "false").equals("true");
                getPreferences().putString("wifi_policy_pending_restart", "false");
                if (notifyUser && pendingStartService && !isServiceActive()) {
                    ProxyServiceController ctrl = (ProxyServiceController) controller.getValue();
                    ctrl.startWithMode(ctrl.currentTunMode(), null);
                    showNotification(R.string.notification_wifi_policy_stop_leave);
                }
                break;
            case 1:
                // Ordinal 1 clears the runtime mode. The notification is shown only when
                // requestRestart returns true, so a restart queued while starting posts nothing
                // yet.
                getPreferences().putString("wifi_policy_runtime_mode", "");
                if (notifyUser && isServiceActive() && requestRestart(
                        R.string.notification_wifi_policy_direct_leave, "")) {
                    showNotification(R.string.notification_wifi_policy_direct_leave);
                }
                break;
            default:
                ThrowHelpers.throwNoWhenBranchMatched();
                break;
        }
    }

    public final void restoreMatchedPolicy() {
        String matched = getPreferences().getString("wifi_policy_matched", "false");
        // Nothing happens unless a match is recorded as exactly "true".
        if (!matched.equals("true")) return;
        String matchedAction = getPreferences().getString("wifi_policy_matched_action", "");
        WifiPolicyAction restoredMode = WifiPolicyAction.fromValue(matchedAction);
        // Both match flags are cleared before the mode is applied, so a repeated call does not
        // apply the same match twice.
        getPreferences().putString("wifi_policy_matched", "false");
        getPreferences().putString("wifi_policy_matched_action", "");
        onPolicyModeChanged(restoredMode, true);
    }

    public final void showNotification(int bodyRes) {
        String enabled = getPreferences().getString("wifi_policy_notify_switch", "true");
        // Only the exact string "false" suppresses the notification, and the default is to notify.
        if (enabled.equals("false")) return;
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 4 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every event
        // notification.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 4, intent, flags);
        Notification.Builder builder = new Notification.Builder(this, "calnolio_wifi_policy_event")
                .setContentTitle(getString(R.string.notification_wifi_policy_title))
                .setContentText(getString(bodyRes))
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        builder.setCategory(Notification.CATEGORY_STATUS);
        Notification notification = builder.build();
        // Notification id 4 is fixed, so each new event replaces the previous one, and it stays
        // separate from foreground notification id 3.
        getSystemService(NotificationManager.class)
                .notify(4, notification);
    }

    public static boolean isServiceActive() {
        int ordinal = ServiceStateStore.getState().getValue().status.ordinal();
        // Ordinals 1 through 3 count as active, while 0 and 4 do not. Ordinal 3 is active here,
        // yet requestRestart still ignores it.
        switch (ordinal) {
            case 0:
                return false;
            case 1:
            case 2:
            case 3:
                return true;
            case 4:
                return false;
            default:
                ThrowHelpers.throwNoWhenBranchMatched();
                return false;
        }
    }

    public final PreferenceStore getPreferences() {
        return (PreferenceStore) preferences.getValue();
    }

    public static final int defaultCode = 0;
}
