/*
 * Exposes a backing array as a read-only list whose elements are the first length slots, starting
 * at offset zero. EMPTY shares one zero-length array.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableCollection {
    public static final ImmutableObjectList EMPTY;
    public final transient Object[] elements;
    public final transient int length;

    static {
        Object[] objArr = new Object[0];
        EMPTY = new ImmutableObjectList(0, objArr);
    }

    public ImmutableObjectList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i2 = this.length;
        // Copies exactly length elements into objArr starting at i and returns the next free
        // index. For example, three elements copied at i=2 return 5.
        System.arraycopy(objArr2, 0, objArr, i, i2);
        return i + i2;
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
        // The index is checked against length, not the array size.
        Objects.checkIndex(i, this.length);
        Object obj = this.elements[i];
        // A null slot throws here instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
