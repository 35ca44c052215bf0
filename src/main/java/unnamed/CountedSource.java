/*
 * A sequence with a count: CountedIterator skips (mode 0) or takes (mode 1) that many elements of
 * it.
 */
package unnamed;

import kotlin.sequences.Sequence;

public final class CountedSource {
    public final Sequence sequence;
    public final int count;

    public CountedSource(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
    }
}
