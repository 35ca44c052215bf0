/*
 * A closeable source that reads from a position into a buffer and exposes its stream state.
 */
package unnamed;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
   long readAt(long index, okio.Buffer sink);

   Object getStream();
}
