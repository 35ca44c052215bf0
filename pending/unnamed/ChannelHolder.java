/*
 * Wraps a channel; close signals it by sending Unit to it.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelHolder implements ChannelCloseable {
    public final ChannelSender channel = ComposableLambdas.createChannel(0, null, null, 7);

    @Override
    public final void close() {
        this.channel.send(Unit.INSTANCE);
    }
}
