/*
 * A state value a HotStateRegistry receives in a ValueEvent (StateUpdateAction kind 17), which
 * it wraps in MergedState before storing and dispatching it.
 */
package unnamed

interface StateSnapshot
