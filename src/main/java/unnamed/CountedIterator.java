/*
 * Iterates a CountedSource's sequence in one of two ways: mode 0 drops the first count elements
 * and mode 1 yields at most count elements. Which constructor is called fixes the mode.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class CountedIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public int left;
    public final int mode;

    @Override
    public final void remove() {
        // Both modes reject removal.
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * The extra byte argument only selects the take mode.
     */
    public CountedIterator(CountedSource countedSequence, byte b) {
        this.mode = 1;
        this.left = countedSequence.count;
        this.iterator = countedSequence.sequence.iterator();
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // Skipping is lazy and happens once, after which left stays 0 and later calls read
                // the source directly. Example: count 2 over a, b, c yields only c.
                while (this.left > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.left--;
                }
                return this.iterator.next();
            default:
                int i = this.left;
                Object obj;
                // When left is 0 it calls throwNoSuchElement instead of reading further; for
                // example, count 2 over a, b, c yields a and b.
                if (i != 0) {
                    this.left = i - 1;
                    obj = this.iterator.next();
                } else {
                    ThrowHelpers.throwNoSuchElement();
                    obj = null;
                }
                return obj;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                while (this.left > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.left--;
                }
                return this.iterator.hasNext();
            default:
                // Iteration ends at whichever runs out first, the limit or the source.
                if (this.left <= 0 || !this.iterator.hasNext()) {
                    return false;
                }
                return true;
        }
    }

    public CountedIterator(CountedSource countedSequence) {
        this.mode = 0;
        this.iterator = countedSequence.sequence.iterator();
        this.left = countedSequence.count;
    }
}
