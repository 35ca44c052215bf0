/*
 * Events of a value channel (StateUpdateAction kind 3): opened and updated carry a value for the
 * handler's state; closed ends it.
 */
package unnamed

sealed interface ChannelEvent

class ChannelOpened(@JvmField val value: Any?) : ChannelEvent

class ChannelUpdated(@JvmField val value: Any?) : ChannelEvent

object ChannelClosed : ChannelEvent
