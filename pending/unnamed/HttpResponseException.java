/*
 * Error whose message is either "HTTP " followed by a status code, e.g. "HTTP 404", or a fixed
 * empty-body text.
 */
package unnamed;

public final class HttpResponseException extends ErrorSink {
    public HttpResponseException(int code) {
        super(Strings.concat("HTTP ", code));
    }

    public HttpResponseException() {
        super("empty response body");
    }
}
