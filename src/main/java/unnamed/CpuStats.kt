/*
 * The home screen's network/system line (ProxyViewModel.cpuStatsState; SuspendTask samples it):
 * the device's address and interface name, and the CPU usage as display text ("37%", "--%" when
 * it could not be read). The defaults stand for "nothing sampled yet".
 */
package unnamed

data class CpuStats(
    @JvmField val address: String = "",
    @JvmField val name: String = "",
    @JvmField val cpuUsage: String = "--%",
)
