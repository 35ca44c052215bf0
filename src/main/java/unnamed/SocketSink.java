/*
 * Writes buffered segments to a socket's output stream and guards every blocking call with a
 * SocketAsyncTimeout. Each call enters the timeout, runs the stream operation and exits it; if exit
 * reports an elapsed deadline, a timeout exception is thrown, wrapping any IOException raised
 * meanwhile. close shuts only the output half, using an atomic state shared through socketHolder,
 * and the socket itself closes once both halves are done. Checked exceptions leave through
 * sneakyThrow, since the overridden methods declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Sink;
import okio.Timeout;
import okio.internal.SocketAsyncTimeout;

public final class SocketSink implements Sink {
    public final SocketHolder socketHolder;
    public final OutputStream outputStream;
    public final SocketAsyncTimeout timeout;

    public SocketSink(final SocketHolder socketHolder) throws IOException {
        this.socketHolder = socketHolder;
        final Socket socket = (Socket) socketHolder.value;
        this.outputStream = socket.getOutputStream();
        this.timeout = new SocketAsyncTimeout(socket);
    }

    @Override
    public final void write(final Buffer buffer, long n) {
        try {
            // Validates n against buffer.size before anything is written.
            Objects.checkFromIndexSize(0L, n, buffer.size());
            while (n > 0L) {
                final SocketAsyncTimeout timeout = this.timeout;
                // Checked once per segment, so a long write stops between segments once the
                // deadline has passed.
                timeout.throwIfReached();
                final Segment segment = buffer.head;
                segment.getClass();
                // Writes at most what is left in the head segment. For example, n = 10000 with
                // 8192 bytes left writes 8192, and the loop then handles the remaining 1808.
                final int min = (int) Math.min(n, segment.limit - segment.pos);
                timeout.enter();
                try {
                    try {
                        this.outputStream.write(segment.data, segment.pos, min);
                    } catch (IOException ex) {
                        throw timeout.exit() ? timeout.access$newTimeoutException(ex) : ex;
                    }
                } catch (Throwable ex) {
                    timeout.exit();
                    throw ex;
                }
                if (timeout.exit()) {
                    throw timeout.access$newTimeoutException(null);
                }
                // Position, n and buffer.size advance only after a write that neither threw nor
                // timed out, so on failure the buffer still describes the unwritten bytes.
                final int newPos = segment.pos += min;
                final long written = min;
                n -= written;
                buffer.setSize$okio(buffer.size() - written);
                // A fully consumed segment is unlinked from the buffer head and handed to the
                // recycler.
                if (newPos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            final OutputStream outputStream = this.outputStream;
            final SocketHolder socketHolder = this.socketHolder;
            final SocketAsyncTimeout timeout = this.timeout;
            timeout.enter();
            alreadyShut:
            {
                outputDone:
                {
                    try {
                        try {
                            final AtomicInteger closeState = (AtomicInteger) socketHolder.state;
                            final Socket socket = (Socket) socketHolder.value;
                            closeState.getClass();
                            // Bit 0 marks the output side as shut; state 3 means both sides are done.
                            while (true) {
                                final int current = closeState.get();
                                int updated;
                                // If bit 0 is already set, updated becomes 0 and close does
                                // nothing more. Otherwise the bit is set with compareAndSet,
                                // retrying when another thread changed the value first; for
                                // example, 0 becomes 1 and 2 becomes 3.
                                if ((current & 1) != 0) {
                                    updated = 0;
                                } else {
                                    updated = current | 1;
                                    if (!closeState.compareAndSet(current, updated)) {
                                        continue;
                                    }
                                }
                                if (updated != 0) {
                                    if (updated != 3) {
                                        // A socket that is already closed or output-shut is left
                                        // alone. Otherwise pending bytes are flushed before
                                        // shutdownOutput, and a socket that does not support
                                        // half-close falls back to closing the stream.
                                        if (!socket.isClosed() && !socket.isOutputShutdown()) {
                                            outputStream.flush();
                                            try {
                                                socket.shutdownOutput();
                                                break;
                                            } catch (UnsupportedOperationException unsupported) {
                                                outputStream.close();
                                                break;
                                            }
                                        }
                                        break outputDone;
                                    }
                                    // Reaching 3 means the other side's bit was already set, so
                                    // the whole socket is closed.
                                    socket.close();
                                    break;
                                }
                                break alreadyShut;
                            }
                        } catch (IOException ex) {
                            throw timeout.exit() ? timeout.access$newTimeoutException(ex) : ex;
                        }
                    } catch (Throwable ex) {
                        timeout.exit();
                        throw ex;
                    }
                    if (timeout.exit()) {
                        throw timeout.access$newTimeoutException(null);
                    }
                    return;
                }
                // These early returns exit the timeout without checking whether it expired.
                timeout.exit();
                return;
            }
            timeout.exit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            final SocketAsyncTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException ex) {
                    throw timeout.exit() ? timeout.access$newTimeoutException(ex) : ex;
                }
            } catch (Throwable ex) {
                timeout.exit();
                throw ex;
            }
            if (timeout.exit()) {
                throw timeout.access$newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + (Socket) this.socketHolder.value + ")";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
