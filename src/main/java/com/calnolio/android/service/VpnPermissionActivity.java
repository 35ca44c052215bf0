/*
 * Asks the system for VPN consent, then starts the proxy controller in its current TUN mode,
 * passing along an optional "subscription_id" extra. If consent is already held, onCreate starts
 * the controller and finishes at once. Otherwise it opens the system consent screen, and
 * onActivityResult does the same start only on RESULT_OK. Either path ends in finish(), so the
 * activity never stays on screen.
 */
package com.calnolio.android.service;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import unnamed.ProxyServiceController;
import unnamed.ServiceLocatorTask;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class VpnPermissionActivity extends Activity {
    private static final int VPN_PERMISSION_REQUEST_CODE = 1002;

    public final Lazy controller = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocatorTask(5, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent prepareIntent = VpnService.prepare(this);
        if (prepareIntent == null) {
            ProxyServiceController controller = (ProxyServiceController) this.controller.getValue();
            String subscriptionId = getIntent().getStringExtra("subscription_id");
            // A missing or empty extra both become null, so the controller only ever gets one form
            // of "no subscription".
            if (subscriptionId == null || subscriptionId.length() == 0) {
                subscriptionId = null;
            }
            controller.startWithMode(controller.currentTunMode(), subscriptionId);
            finish();
            return;
        }
        // VpnService.prepare returned an intent, so consent is not yet granted and the start waits
        // for the result callback.
        startActivityForResult(prepareIntent, VPN_PERMISSION_REQUEST_CODE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refused dialog or another request code skips the start, but the activity still
        // finishes.
        if (requestCode == VPN_PERMISSION_REQUEST_CODE && resultCode == RESULT_OK) {
            ProxyServiceController controller = (ProxyServiceController) this.controller.getValue();
            String subscriptionId = getIntent().getStringExtra("subscription_id");
            if (subscriptionId == null || subscriptionId.length() == 0) {
                subscriptionId = null;
            }
            controller.startWithMode(controller.currentTunMode(), subscriptionId);
        }
        finish();
    }

}
