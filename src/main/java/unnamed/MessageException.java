/*
 * An exception that carries only a message and passes it unchanged to its base class
 * (IllegalArgumentException: a rejected input, such as an override URL that is not http(s)).
 */
package unnamed;

public final class MessageException extends IllegalArgumentException {
    public MessageException(String message) {
        super(message);
    }
}
