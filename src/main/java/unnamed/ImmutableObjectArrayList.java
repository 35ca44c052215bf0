/*
 * Read-only list over the first length slots of a backing array. It exposes that array and its
 * bounds to ImmutableCollection, so copying takes a single System.arraycopy. EMPTY uses a
 * zero-length array.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArrayList extends ImmutableCollection {
    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array is stored as given, not copied, so it must hold at least length entries.
     */
    public ImmutableObjectArrayList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        Object[] objArr = this.elements;
        int i = this.length;
        System.arraycopy(objArr, 0, array, 0, i);
        return i;
    }

    @Override
    public final int getArrayEnd() {
        return this.length;
    }

    @Override
    public final int getArrayOffset() {
        return 0;
    }

    @Override
    public final Object[] getUnderlyingArray() {
        return this.elements;
    }

    @Override
    public final Object get(int i) {
        Objects.checkIndex(i, this.length);
        Object elem = this.elements[i];
        // A null slot throws NullPointerException, so every slot in range must be non-null.
        return Objects.requireNonNull(elem);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
