/*
 * The home screen's memory line (ProxyViewModel.ramStatsState, shown by SystemInfoContent): the
 * memory usage as display text; "--" until a value is known.
 */
package unnamed

data class RamStats(@JvmField val ramUsage: String = "--")
