/*
 * Iterates an integer progression from start toward end by step, including end, with nextInt
 * giving primitives and next giving boxed values; remove is always rejected.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntRangeIterator implements Iterator<Integer>, KMappedMarker {
    public int next;
    public boolean hasNext;
    public final int end;
    public final int step;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean z = true;
        // The range is empty when start already lies past end in the step's direction, e.g. start
        // 5, end 3, step 1; then hasNext starts false.
        if (step <= 0 ? start < end : start > end) {
            z = false;
        }
        this.hasNext = z;
        this.next = !z ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Integer next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int i = this.next;
        // Landing on end returns it once and clears hasNext, so a later call fails; e.g. start 1,
        // end 5, step 2 yields 1, 3, 5.
        if (i == this.end) {
            if (!this.hasNext) {
                ThrowHelpers.throwNoSuchElement();
                return 0;
            }
            this.hasNext = false;
            return i;
        }
        this.next = this.step + i;
        return i;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
