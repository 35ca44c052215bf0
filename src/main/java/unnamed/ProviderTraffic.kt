/*
 * ProviderTraffic: the live traffic the home dashboard shows while monitoring: the current upload
 * and download rates (bytes/s, one sample per second from the core's /traffic stream) and the
 * totals since the core started. All zero until the first sample (and after ProxyViewModel.resetStats).
 */
package unnamed

data class ProviderTraffic(
    @JvmField val uploadSpeed: Long = 0L,
    @JvmField val downloadSpeed: Long = 0L,
    @JvmField val uploadTotal: Long = 0L,
    @JvmField val downloadTotal: Long = 0L,
)
