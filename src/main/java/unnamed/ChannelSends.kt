/*
 * Java cannot call SendChannel.trySend (its name is mangled: it returns the value class
 * ChannelResult), so Java callers send without suspending through here.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

object ChannelSends {
    /** Offers element to channel without suspending; returns whether the channel took it. */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
}
