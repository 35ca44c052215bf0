/*
 * Keeps the process bound to a network that has capabilities 12 and 15 while the monitor is open,
 * and puts the earlier binding back on close. The constructor saves the current process binding,
 * registers a best-matching callback on the main looper, and binds at once to the active network
 * if it has capability 15. Setup, close and rebindNetwork share the instance lock, and the closed
 * flag stops rebinds after close.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;

public final class NetworkBindingMonitor implements Closeable {
    public final ConnectivityManager connectivityManager;
    public final Network boundNetwork;
    public final WifiNetworkCallback networkCallback;
    public boolean closed;

    public NetworkBindingMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        // May be null when no network was bound; close hands it back to bindProcessToNetwork
        // either way.
        this.boundNetwork = connectivityManager.getBoundNetworkForProcess();
        this.networkCallback = new WifiNetworkCallback(this);
        NetworkRequest request = new NetworkRequest.Builder().addCapability(12).addCapability(15).build();
        synchronized (this) {
            connectivityManager.registerBestMatchingNetworkCallback(request, this.networkCallback, new Handler(Looper.getMainLooper()));
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                Network network = networkCapabilities != null && networkCapabilities.hasCapability(15) ? activeNetwork : null;
                if (network != null) {
                    rebindNetwork(network);
                }
            }
        }
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        try {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } finally {
            // The finally runs even if unregistering throws; when restoring the saved network
            // fails, the process is unbound with null.
            if (!this.connectivityManager.bindProcessToNetwork(this.boundNetwork)) {
                this.connectivityManager.bindProcessToNetwork(null);
            }
        }
    }

    public final synchronized void rebindNetwork(Network network) {
        // After close every call is ignored; a failed bind only logs a warning, with no retry.
        if (!this.closed && !this.connectivityManager.bindProcessToNetwork(network)) {
            AppLogger.write(LogLevel.Warning, "VpnSocketProtection", "Physical network is no longer available", null);
        }
    }
}
