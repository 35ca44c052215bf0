/*
 * Callback that takes a ChannelHandle; accept may throw any checked Exception.
 */
package unnamed;

public interface ThrowingCallback2 {
    void accept(ChannelHandle channel) throws Exception;
}
