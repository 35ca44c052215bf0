/*
 * Closes a Closeable and ignores any failure (a release path that must not throw). Runtime
 * exceptions other than IO failures still propagate.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    private Closeables() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Closing is best effort.
        }
    }
}
