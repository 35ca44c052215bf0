/*
 * The registry's merged view of the latest StateSnapshot (StateUpdateAction kind 17 builds one for
 * each value event, stores it in HotStateRegistry.merged and dispatches it).
 */
package unnamed

data class MergedState(@JvmField val snapshot: StateSnapshot)
