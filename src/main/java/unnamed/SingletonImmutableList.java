/*
 * A one-element list view over a shared backing array, reading the element at a fixed offset.
 */
package unnamed;

public final class SingletonImmutableList extends java.util.AbstractList {
    public final transient Object[] elements;
    public final transient int offset;

    public SingletonImmutableList(int offset, Object[] elementData) {
        this.elements = elementData;
        this.offset = offset;
    }

    @Override
    public final Object get(int i) {
        java.util.Objects.checkIndex(i, 1);
        // Only i = 0 passes the index check, so this always reads elements[offset]. A null slot
        // throws NullPointerException through getClass.
        Object element = this.elements[i + i + this.offset];
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return 1;
    }
}
