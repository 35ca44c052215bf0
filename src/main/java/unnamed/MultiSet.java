/*
 * One node of TextBuffer's piece-table treap: a slice [segmentOffset, segmentOffset + length) of
 * one source (type) holding newlines newlines, with a random heap priority, its children, and the
 * cached totals of its subtree (TextBuffer.updateSizes fills totalLength and totalNewlines).
 */
package unnamed;

public final class MultiSet {
    public final SegmentKind type;
    public final int segmentOffset;
    public final int length;
    public final int newlines;
    public final int priority;
    public MultiSet left;
    public MultiSet right;
    public int totalLength;
    public int totalNewlines;

    public MultiSet(SegmentKind type, int segmentOffset, int length, int newlines, int priority) {
        this.type = type;
        this.segmentOffset = segmentOffset;
        this.length = length;
        this.newlines = newlines;
        this.priority = priority;
    }
}
