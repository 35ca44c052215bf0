/*
 * How a ReceiveChannelAdapter was closed: the cause it was cancelled with (an IOException that
 * wraps the caller's cause). ktor's own close token (io.ktor.utils.io.CloseToken) keeps its cause
 * private to its inline wrapCause, so Java code cannot read it there.
 */
package unnamed;

public final class ClosedState {
    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }
}
