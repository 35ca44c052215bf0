/*
 * HomeUiState: what the home dashboard shows, published by ProxyViewModel.uiState.
 * isRunning/isStarting/isStopping follow the service state (the status card shows Pending while
 * starting or stopping); config is the running core's config as read from it (the card shows its
 * mixed and tproxy ports; null before the first read), version the core version (or the configured
 * host name / "--" until a session's config is read). The latency fields hold the last probe of each
 * LatencyTarget through GLOBAL in ms (-1 = failed, 0 = not probed yet). providerTraffic lists the
 * proxy providers with their subscription traffic and expiry (isProviderLoading/providerLoadFailed
 * for that refresh). totalTraffic is the bytes moved through the core since it started.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class HomeUiState(
    @JvmField val isRunning: Boolean = false,
    @JvmField val isStarting: Boolean = false,
    @JvmField val isStopping: Boolean = false,
    @JvmField val tunMode: ServiceMode = ServiceMode.Vpn,
    @JvmField val version: String = "--",
    @JvmField val config: ProfileConfig? = null,
    @JvmField val runningSinceMillis: Long? = null,
    @JvmField val totalTraffic: Long = 0L,
    @JvmField val latencyBaidu: Int = 0,
    @JvmField val latencyCloudflare: Int = 0,
    @JvmField val latencyGoogle: Int = 0,
    @JvmField val providerTraffic: ImmutableList<ProviderRow> = persistentListOf(),
    @JvmField val isProviderLoading: Boolean = false,
    @JvmField val providerLoadFailed: Boolean = false,
    @JvmField val permissionRequested: Boolean = false,
    @JvmField val isMonitoring: Boolean = false,
)
