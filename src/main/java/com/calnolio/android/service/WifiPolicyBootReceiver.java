/*
 * On device boot or after the app package is replaced, reads two string flags from the
 * "calnolio_prefs" preferences. If the Wi-Fi policy is enabled or a restart is pending, it
 * starts WifiPolicyMonitorService as a foreground service with the start action. Every other
 * broadcast action returns early.
 */
package com.calnolio.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Result;

public final class WifiPolicyBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case Intent.ACTION_BOOT_COMPLETED:
            case Intent.ACTION_MY_PACKAGE_REPLACED:
                break;
            default:
                return;
        }
        SharedPreferences prefs = context.getSharedPreferences("calnolio_prefs", Context.MODE_PRIVATE);
        Object enabledResult;
        // If the read throws (for example, the key holds a non-string value), the failure is
        // wrapped and the flag falls back to "false" below.
        try {
            enabledResult = prefs.getString("wifi_policy_enabled", "false");
        } catch (Throwable e) {
            enabledResult = ResultKt.createFailure(e);
        }
        String enabled = (String) (enabledResult instanceof Result.Failure ? null : enabledResult);
        // Only the exact string "true" counts, so "TRUE" or "1" leave the policy off.
        boolean policyEnabled = (enabled != null ? enabled : "false").equals("true");
        Object pendingResult;
        try {
            pendingResult = prefs.getString("wifi_policy_pending_restart", "false");
        } catch (Throwable e) {
            pendingResult = ResultKt.createFailure(e);
        }
        String pending = (String) (pendingResult instanceof Result.Failure ? null : pendingResult);
        boolean pendingRestart = (pending != null ? pending : "false").equals("true");
        // Either flag alone is enough to start the monitor.
        if (!policyEnabled && !pendingRestart) return;
        Intent serviceIntent = new Intent(context, WifiPolicyMonitorService.class);
        serviceIntent.setAction("com.calnolio.android.action.WIFI_POLICY_START");
        context.startForegroundService(serviceIntent);
    }
}
