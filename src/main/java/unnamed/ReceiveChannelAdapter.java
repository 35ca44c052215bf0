/*
 * A ktor ByteReadChannel over a kotlinx-io Source (the shape of io.ktor.utils.io.SourceByteReadChannel):
 * reads go straight to the source, cancel closes it and records the cause, and every later read
 * rethrows that cause the way ByteReadChannel.closedCause reports it.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ClosedByteChannelException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CopyableThrowable;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.io.Source;

public final class ReceiveChannelAdapter implements ByteReadChannel {
    /**
     * Null while open; cancel sets it once and nothing in this class clears it, so from then on
     * every read path throws.
     */
    private volatile ClosedState closed;
    public final Source channel;

    public ReceiveChannelAdapter(Source channel) {
        // getClass is a null check, so a null source fails here with NullPointerException.
        channel.getClass();
        this.channel = channel;
    }

    @Override
    public final void cancel(Throwable cause) {
        try {
            // A second cancel returns without closing the source again or replacing the first
            // cause.
            if (this.closed != null) {
                return;
            }
            this.channel.close();
            // Falls back to a fixed message when the cause or its message is null; cancel(null)
            // records an IOException saying Channel was cancelled, with no cause.
            String message = (cause == null || (message = cause.getMessage()) == null) ? "Channel was cancelled" : message;
            this.closed = new ClosedState(new IOException(message, cause));
        } catch (Throwable thrown) {
            // A failure while closing the source propagates with its own type, and closed stays
            // null in that case.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Throwable getClosedCause() {
        Throwable wrapException;
        ClosedState closedState = this.closed;
        if (closedState == null || (wrapException = closedState.cause) == null) {
            return null;
        }
        // Converts the stored cause on each call: the throwable's own copy if it is copyable, a
        // CancellationException with the same message and the stored cause, or otherwise a
        // ClosedByteChannelException wrapping it.
        if (wrapException instanceof CopyableThrowable) {
            return ((CopyableThrowable) wrapException).createCopy();
        }
        return wrapException instanceof CancellationException ? ExceptionsKt.CancellationException(((CancellationException) wrapException).getMessage(), closedState.cause) : new ClosedByteChannelException(wrapException);
    }

    @Override
    public final Source getReadBuffer() {
        try {
            Throwable error = getClosedCause();
            if (error != null) {
                // Once cancelled, reads fail with the converted cause; before that, the source's
                // buffer is returned directly.
                throw error;
            }
            return this.channel.getBuffer();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isClosedForRead() {
        // Reports only whether the source is exhausted; the cancelled state is not consulted here.
        return this.channel.exhausted();
    }

    @Override
    public final Object awaitContent(int i, Continuation continuation) {
        try {
            Throwable error = getClosedCause();
            if (error != null) {
                throw error;
            }
            // request is answered synchronously and its boolean is returned boxed; the
            // continuation is never used, so this call does not suspend.
            return this.channel.request(i);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
