/*
 * One entry of an insertion-ordered linked map that may change while it is being iterated (the
 * shape of androidx.arch.core's SafeIterableMap.Entry, which is package-private there): next and
 * previous link the entries. NodeListIterator walks them backward and hears through
 * Handler2.handle when one is removed.
 */
package unnamed;

public final class SafeMapEntry {
    public SafeMapEntry next;
    public SafeMapEntry previous;
}
