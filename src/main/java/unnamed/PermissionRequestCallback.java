/*
 * The Wi-Fi policy page's answer to the location / nearby-devices permission request (handed to
 * the activity's requester, ResultDispatcher 4): granted re-reads the permission and current SSID
 * and turns the policy on; refused shows the permission-required notice.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionRequestCallback implements Function1 {
    public final AppEnvironment environment;
    public final String notice;
    public final MutableState permissionGrantedState;
    public final MutableState currentSsidState;
    public final PreferenceStore preferenceStore;
    public final MutableState enabledState;

    public PermissionRequestCallback(AppEnvironment environment, String notice, MutableState permissionGrantedState, MutableState currentSsidState, PreferenceStore preferenceStore, MutableState enabledState) {
        this.environment = environment;
        this.notice = notice;
        this.permissionGrantedState = permissionGrantedState;
        this.currentSsidState = currentSsidState;
        this.preferenceStore = preferenceStore;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            WifiPolicyScreenKt.refreshPermissionState(this.environment, this.permissionGrantedState, this.currentSsidState);
            WifiPolicyScreenKt.setPolicyEnabled(this.preferenceStore, this.environment, this.enabledState, true);
        } else {
            ToastHelper.show(this.notice, true);
        }
        return Unit.INSTANCE;
    }
}
