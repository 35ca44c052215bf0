/*
 * Receives ChannelEvents (StateUpdateAction kind 3): opened and updated events go to state,
 * a closed event calls onClosed with Unit.
 */
package unnamed

class ChannelHandler(
    @JvmField val state: NotificationTask,
    @JvmField val onClosed: NotificationTask,
)
