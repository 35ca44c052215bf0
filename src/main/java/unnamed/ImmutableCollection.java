/*
 * A read-only list (the shape of Guava's ImmutableList, whose array hooks Guava keeps
 * package-private). Every change throws UnsupportedOperationException (java.util.AbstractList).
 * A list that reads a slice of a plain array exposes that array and the slice's bounds, so a copy
 * of it can be one System.arraycopy; other lists answer null / throw there. subList gives a
 * FixedSubList window that shares the same array.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Objects;

public abstract class ImmutableCollection extends AbstractList {

    /** Copies the elements into array from index offset on and returns the index after the last. */
    public int copyInto(int offset, Object[] array) {
        for (Object element : this) {
            array[offset++] = element;
        }
        return offset;
    }

    /** Copies the elements into array from index 0 and returns how many were copied. */
    public int copyIntoArray(Object[] array) {
        return copyInto(0, array);
    }

    /** The backing array, or null when the list has none. */
    public Object[] getUnderlyingArray() {
        return null;
    }

    /** Index in getUnderlyingArray of the first element. */
    public int getArrayOffset() {
        throw new UnsupportedOperationException();
    }

    /** Index in getUnderlyingArray after the last element. */
    public int getArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableCollection subList(int fromIndex, int toIndex) {
        Objects.checkFromToIndex(fromIndex, toIndex, size());
        return new FixedSubList(this, fromIndex, toIndex - fromIndex);
    }
}
