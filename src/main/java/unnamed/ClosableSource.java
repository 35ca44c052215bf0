/*
 * Abstract byte body with a length and a media type. close() passes whatever source() returns to
 * closeQuietly, and EMPTY is a zero-length ResponseBody built once at class load.
 */
package unnamed;

import java.io.Closeable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public abstract class ClosableSource implements Closeable {
    public static final ResponseBody EMPTY;

    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract BufferedSource source();

    static {
        ByteString emptyBlock = ByteString.EMPTY;
        Buffer sink = new Buffer();
        sink.write(emptyBlock);
        EMPTY = ResponseBody.Companion.create(sink, null, emptyBlock.size());
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        Closeables.closeQuietly(source());
    }
}
