/*
 * The device address the home screen's system card shows (SuspendTask kind 6 finds it): an IPv4
 * address and the name of the interface it is on. The defaults ("") stand for "no address found".
 */
package unnamed

data class IpInfo(
    @JvmField val address: String = "",
    @JvmField val interfaceName: String = "",
)
