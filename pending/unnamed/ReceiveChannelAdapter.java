package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import kotlinx.io.Source;

public final class ReceiveChannelAdapter implements ChannelBuffer {
    private volatile ClosedState closed;
    public final Source channel;

    public ReceiveChannelAdapter(Source channel) {
        channel.getClass();
        this.channel = channel;
    }

    @Override
    public final void cancel(Throwable cause) {
        try {
            if (this.closed != null) {
                return;
            }
            this.channel.close();
            String message = (cause == null || (message = cause.getMessage()) == null) ? "Channel was cancelled" : message;
            this.closed = new ClosedState(new IOException(message, cause));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Throwable getError() {
        Throwable wrapException;
        ClosedState closedState = this.closed;
        if (closedState == null || (wrapException = closedState.cause) == null) {
            return null;
        }
        if (wrapException instanceof WrappedException) {
            return ((WrappedException) wrapException).unwrap();
        }
        return wrapException instanceof CancellationException ? CancellationErrors.wrap(((CancellationException) wrapException).getMessage(), closedState.cause) : new ChannelException(wrapException);
    }

    @Override
    public final Source getBuffer() {
        try {
            Throwable error = getError();
            if (error != null) {
                throw error;
            }
            return this.channel.getBuffer();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.channel.exhausted();
    }

    @Override
    public final Object read(int i, BaseContinuation continuation) {
        try {
            Throwable error = getError();
            if (error != null) {
                throw error;
            }
            return this.channel.request(i);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
