/*
 * One proxy provider as the home screen's provider list shows it (ProxyViewModel.refreshTraffic
 * builds the rows from the core's /providers/proxies): the map key, the display name (the
 * provider's name, or the key when blank), how many proxies it has, when it was last updated (the
 * core's updatedAt text), and its subscription traffic when it reports one.
 */
package unnamed

data class ProviderRow(
    val name: String,
    val displayName: String,
    val proxyCount: Int,
    val updatedAt: String?,
    val hasTraffic: Boolean,
    val upload: Long,
    val download: Long,
    val total: Long,
    val expire: Long,
)
