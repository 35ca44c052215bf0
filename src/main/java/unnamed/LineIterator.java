/*
 * Turns a BufferedReader (kotlin.io's lineSequence source) into a read-only Iterator of lines, reading one line ahead.
 * hasNext() fills pendingLine, next() hands it out and clears it, so lines come out in file order
 * and each is read once.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    /**
     * Line read by hasNext() and not yet returned; null means nothing is buffered.
     */
    public String pendingLine;
    /**
     * Set once readLine() returns null, so the reader is never called again after the end.
     */
    public boolean exhausted;
    public final BufferedReader source;

    public LineIterator(BufferedReader lines) {
        source = lines;
    }

    @Override
    public final boolean hasNext() {
        try {
            String line = pendingLine;
            // Repeated hasNext() calls reuse the buffered line instead of reading further.
            if (line == null && !exhausted) {
                line = source.readLine();
                pendingLine = line;
                if (line == null) {
                    exhausted = true;
                }
            }
            return line != null;
        } catch (Throwable thrown) {
            // IOException and other throwables pass through unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object next() {
        // next() works without a prior hasNext(); at the end it calls Errors.noSuchElement.
        if (hasNext()) {
            String result = pendingLine;
            pendingLine = null;
            result.getClass();
            return result;
        }
        ThrowHelpers.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
