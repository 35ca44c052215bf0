/*
 * Holds two TextRangeBound values that may be in either order; normalized returns them ordered
 * start first. Equality and hashing use both bounds in their stored order, so a range and its
 * reverse are not equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextRange {

    public final TextRangeBound start;

    public final TextRangeBound end;

    public TextRange(TextRangeBound start, TextRangeBound end) {
        // getClass throws on a null bound, so neither field is ever null.
        start.getClass();
        end.getClass();
        this.start = start;
        this.end = end;
    }

    public final boolean isCollapsed() {
        return Intrinsics.areEqual(start, end);
    }

    public final TextRange normalized() {
        TextRangeBound start = this.start;
        TextRangeBound end = this.end;
        // A range whose start already compares at or before its end is returned as is; otherwise a
        // new range with the bounds swapped is built.
        return start.compareTo(end) <= 0 ? this : new TextRange(end, start);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextRange)) {
            return false;
        }
        TextRange other = (TextRange) o;
        if (!Intrinsics.areEqual(start, other.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(end, other.end)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = start.hashCode() * 31;
        return end.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "TextRange(start=" + start + ", end=" + end + ")";
    }
}
