/*
 * A growable array of receivers (ChannelGuard.items).
 */
package unnamed;

public final class ReceiverList {
    /** The entries; only the first size are used. */
    public Object[] elements = new Object[16];
    public int size;

    public final void add(Object item) {
        if (this.size == this.elements.length) {
            this.elements = java.util.Arrays.copyOf(this.elements, this.size * 2);
        }
        this.elements[this.size++] = item;
    }
}
