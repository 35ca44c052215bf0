/*
 * One network callback serves two targets, chosen by the constructor and recorded in kind. For
 * kind 0, only network availability matters, and it is passed to
 * NetworkBindingMonitor.rebindNetwork. For kind 1, availability, capability changes and loss each
 * schedule an evaluation on WifiPolicyMonitorService with a delay of 300. Capability changes
 * refresh the service's cached Wi-Fi snapshot, and loss clears that snapshot when it belongs to
 * the lost network. For kind 0, capability changes and loss fall through to the base class.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;

import com.calnolio.android.service.WifiPolicyMonitorService;
import kotlin.jvm.internal.Intrinsics;

public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public WifiNetworkCallback(NetworkBindingMonitor net) {
        super();
        this.kind = 0;
        this.target = net;
    }

    /**
     * The flag 1 passed to the NetworkCallback(int) constructor is FLAG_INCLUDE_LOCATION_INFO,
     * which lets the transport info carry the SSID.
     */
    public WifiNetworkCallback(WifiPolicyMonitorService svc) {
        super(1);
        this.kind = 1;
        this.target = svc;
    }

    @Override
    public final void onAvailable(Network network) {
        int kind = this.kind;
        Object obj = this.target;
        // getClass() throws NullPointerException at once if network is null.
        network.getClass();
        switch (kind) {
            case 0:
                ((NetworkBindingMonitor)obj).rebindNetwork(network);
                return;
            // Any kind other than 0 is treated as the service target.
            default:
                WifiPolicyMonitorService service = (WifiPolicyMonitorService)obj;
                service.scheduleEvaluation(300L);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 1:
                network.getClass();
                networkCapabilities.getClass();
                WifiPolicyMonitorService svc = (WifiPolicyMonitorService)target;
                WifiInfo info = null;
                // When the transport info is not a WifiInfo, the SSID stays null and is still
                // passed to normalizeSsid.
                TransportInfo transportInfo = networkCapabilities.getTransportInfo();
                if (transportInfo instanceof WifiInfo) {
                    info = (WifiInfo)transportInfo;
                }
                String ssid = null;
                if (info != null) {
                    ssid = info.getSSID();
                }
                // The snapshot is replaced on every capability change, so it always describes the
                // most recently reported network.
                svc.lastWifiSnapshot = new WifiSnapshot(network, WifiSnapshot.normalizeSsid(ssid));
                ((WifiPolicyMonitorService)this.target).scheduleEvaluation(300L);
                break;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
        }
    }

    @Override
    public void onLost(Network network) {
        switch (this.kind) {
            case 1:
                network.getClass();
                WifiSnapshot snap = ((WifiPolicyMonitorService)this.target).lastWifiSnapshot;
                Network cached = null;
                if (snap != null) {
                    cached = snap.network;
                }
                // Forget the cached snapshot only when the lost network is the one it describes
                if (Intrinsics.areEqual(cached, network)) {
                    ((WifiPolicyMonitorService)this.target).lastWifiSnapshot = null;
                }
                ((WifiPolicyMonitorService)this.target).scheduleEvaluation(300L);
                break;
            // For kind 0, loss is left to the base class, so the bound network is not changed
            // here.
            default:
                super.onLost(network);
        }
    }
}
