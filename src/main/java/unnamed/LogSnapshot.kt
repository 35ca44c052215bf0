/*
 * One traffic reading for the traffic notification (DynamicNotifier kind 3): bytes sent and
 * received since the core started (upTotal, downTotal) and the current rates in bytes per second
 * (upRate, downRate, mihomo's /traffic {up, down}).
 */
package unnamed

data class LogSnapshot(
    val upTotal: Long,
    val downTotal: Long,
    val upRate: Long,
    val downRate: Long,
)
