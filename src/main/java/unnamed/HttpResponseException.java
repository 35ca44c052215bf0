/*
 * Error whose message is either "HTTP " followed by a status code, e.g. "HTTP 404", or a fixed
 * empty-body text.
 */
package unnamed;

import java.io.IOException;

public final class HttpResponseException extends IOException {
    public HttpResponseException(int code) {
        super(CommonUtils.appendInt("HTTP ", code));
    }

    public HttpResponseException() {
        super("empty response body");
    }
}
