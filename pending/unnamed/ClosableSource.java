/*
 * Abstract byte body with a length and a media type. close() passes whatever source() returns to
 * closeQuietly, and EMPTY is a zero-length SizedSource built once at class load.
 */
package unnamed;

import java.io.Closeable;

public abstract class ClosableSource implements Closeable {
    public static final SizedSource EMPTY;

    public abstract long contentLength();

    public abstract MediaKind contentType();

    public abstract ByteSource source();

    static {
        ByteBlock emptyBlock = ByteBlock.EMPTY;
        ByteSink sink = new ByteSink(0);
        sink.write(emptyBlock);
        EMPTY = new SizedSource(emptyBlock.data.length, sink);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        IoUtils.closeQuietly(source());
    }
}
