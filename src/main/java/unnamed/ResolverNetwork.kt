/*
 * One non-VPN network with internet access as RootDnsCoordinator sees it: its netId (for the
 * resolver cache flush), its interface and its DNS servers. Compared by value, so an unchanged
 * list of networks does not rerun the rules.
 */
package unnamed

import java.net.InetAddress

data class ResolverNetwork(
    val netId: Int,
    val interfaceName: String?,
    val servers: List<InetAddress>,
)
