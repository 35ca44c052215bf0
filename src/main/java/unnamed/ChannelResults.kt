/*
 * Java cannot call ReceiveChannel.tryReceive or ChannelResult.getOrThrow (ChannelResult is a value
 * class, so both have mangled names). tryReceive hands Java the raw result: the element, or a
 * ChannelResult.Failed (closed or empty), which callers test with instanceof. Used by the camera
 * pipeline's pruning queue drain (BridgeCoroutine 18).
 */
package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel

object ChannelResults {
    @JvmStatic
    @JvmName("tryReceive")
    fun tryReceive(channel: ReceiveChannel<Any?>): ChannelResult<Any?> = channel.tryReceive()

    @JvmStatic
    @JvmName("getOrThrow")
    fun getOrThrow(result: ChannelResult<Any?>): Any? = result.getOrThrow()
}
