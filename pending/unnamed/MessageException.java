/*
 * An exception that carries only a message and passes it unchanged to its base class.
 */
package unnamed;

public final class MessageException extends BaseException {
    public MessageException(String message) {
        super(message);
    }
}
