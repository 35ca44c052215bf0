/*
 * MainActivity's activity callbacks, one class picked by index: 0 is the splash keep condition
 * (the splash stays until the activity reports itself initialized), 1 takes the notification
 * permission answer, 2 and 4 take a picked document or content Uri, 3 takes the VPN consent
 * result, 5 the Wi-Fi (location / nearby devices) permission answer and 6 a scanned QR code.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.calnolio.android.MainActivity;

import io.github.g00fy2.quickie.QRResult;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ActivityCallback implements ResultCallback, SplashHandle.KeepOnScreenCondition {
    public final MainActivity activity;
    public final int index;

    public ActivityCallback(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return !activity.initialized;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (index) {
            case 1:
                // Granted or not, the cached notification state is compared with the platform
                // again, which emits a signal only on a real change.
                activity.refreshNotificationStatus();
                return;
            case 2:
            case 4: {
                // A picked file is queued as an import like a deep link's URL; a cancelled pick
                // (null Uri) does nothing.
                Uri uri = (Uri) result;
                if (uri != null) {
                    activity.selectedTabState.setValue(null);
                    activity.pendingImportRequest.setValue(new ImportRequest(uri.toString(), 0L, ""));
                }
                return;
            }
            case 3: {
                // With consent given, the start that was waiting for it is tried again.
                ResultContract.Result consent = (ResultContract.Result) result;
                ProxyServiceController controller = activity.serviceController;
                if (consent.resultCode == Activity.RESULT_OK && controller != null) {
                    controller.start();
                }
                return;
            }
            case 5: {
                // The parked callback gets whether fine location was granted, and is dropped so
                // a later answer does not reach it again.
                Map answers = (Map) result;
                Function1 callback = activity.wifiPermissionCallback;
                activity.wifiPermissionCallback = null;
                if (callback != null) {
                    callback.invoke(Boolean.TRUE.equals(answers.get("android.permission.ACCESS_FINE_LOCATION")));
                }
                return;
            }
            case 6: {
                // A scanned QR code's text (a subscription URL) is queued as an import like a
                // picked file; a cancelled or failed scan does nothing.
                if (result instanceof QRResult.QRSuccess) {
                    String value = ((QRResult.QRSuccess) result).getRawValue();
                    if (value != null && !value.trim().isEmpty()) {
                        activity.selectedTabState.setValue(null);
                        activity.pendingImportRequest.setValue(new ImportRequest(value.trim(), 0L, ""));
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("ActivityCallback " + index + " takes no result");
        }
    }
}
