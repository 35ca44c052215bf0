/*
 * Handle to a channel, handed to ThrowingCallback2.accept.
 */
package unnamed;

public interface ChannelHandle {
}
