/*
 * Bidirectional list iterator over a PersistentVector whose elements live partly in a trie under
 * root and partly in a tail array. A TrieIterator walks the trie portion, and positions past its
 * lastIndex are read straight from tail. add and remove record the vector's new mod count and
 * rebuild the trie iterator afterward. A change made to the vector elsewhere makes the next call
 * reach Preconditions.throwConcurrentModification.
 */
package unnamed;

import kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;
import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

public final class PersistentListIterator extends AbstractListIterator {

    public final PersistentVectorBuilder list;
    /**
     * Snapshot of the vector's mod count, refreshed after each change this iterator makes itself.
     */
    public int expectedModCount;
    /**
     * Index of the element last returned by next or previous, or -1 when no element may be removed
     * or replaced.
     */
    public int lastReturned;
    public TrieIterator leafIterator;

    public PersistentListIterator(PersistentVectorBuilder persistentVector, int i) {
        super(i, persistentVector.getSize());
        this.list = persistentVector;
        this.expectedModCount = persistentVector.getModCount$kotlinx_collections_immutable();
        this.lastReturned = -1;
        resetLeafIterator();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.list.getModCount$kotlinx_collections_immutable()) {
            ThrowHelpers.throwConcurrentModification();
        }
    }

    @Override
    public final void add(Object obj) {
        checkForComodification();
        int index = getIndex();
        PersistentVectorBuilder persistentVector = this.list;
        persistentVector.add(index, obj);
        setIndex(getIndex() + 1);
        setSize(persistentVector.getSize());
        this.expectedModCount = persistentVector.getModCount$kotlinx_collections_immutable();
        this.lastReturned = -1;
        resetLeafIterator();
    }

    public final void resetLeafIterator() {
        PersistentVectorBuilder persistentVector = this.list;
        Object[] objArr = persistentVector.getRoot$kotlinx_collections_immutable();
        if (objArr == null) {
            this.leafIterator = null;
            return;
        }
        int size = persistentVector.getSize();
        // Rounds size - 1 down to a multiple of 32, giving the number of elements in the trie.
        // Example: size 70 gives 64, so indices 0 to 63 are in the trie and 64 to 69 are in tail.
        int root = (size - 1) & (-32);
        int index = getIndex();
        // The trie iterator's position cannot go past that count, so a cursor inside the tail is
        // clamped to it.
        if (index > root) {
            index = root;
        }
        // Path depth is one level per 5 bits of shift, plus one.
        int shift = (persistentVector.getRootShift$kotlinx_collections_immutable() / 5) + 1;
        TrieIterator trieIterator = this.leafIterator;
        if (trieIterator == null) {
            this.leafIterator = new TrieIterator(objArr, index, root, shift);
            return;
        }
        // An existing iterator is reused, and its path array grows only when the trie has become
        // deeper.
        trieIterator.setIndex(index);
        trieIterator.setSize(root);
        trieIterator.size = shift;
        Object[] objArr2 = trieIterator.path;
        if (objArr2.length < shift) {
            objArr2 = new Object[shift];
            trieIterator.path = objArr2;
        }
        objArr2[0] = objArr;
        int i = index == root ? 1 : 0;
        trieIterator.isRoot = i != 0;
        trieIterator.reset(index - i, 1);
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            ThrowHelpers.throwNoSuchElement();
            return null;
        }
        int index = getIndex();
        this.lastReturned = index;
        TrieIterator trieIterator = this.leafIterator;
        // With no root, every element is in tail and the cursor indexes it directly.
        if (trieIterator == null) {
            Object[] objArr = this.list.getTail$kotlinx_collections_immutable();
            setIndex(index + 1);
            return objArr[index];
        }
        if (trieIterator.hasNext()) {
            setIndex(getIndex() + 1);
            return trieIterator.next();
        }
        // Once the trie is exhausted, tail indices are offset by the trie's element count.
        Object[] objArr2 = this.list.getTail$kotlinx_collections_immutable();
        int index3 = getIndex();
        setIndex(index3 + 1);
        return objArr2[index3 - trieIterator.getSize()];
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            ThrowHelpers.throwNoSuchElement();
            return null;
        }
        int index = getIndex();
        this.lastReturned = index - 1;
        TrieIterator trieIterator = this.leafIterator;
        if (trieIterator == null) {
            Object[] objArr = this.list.getTail$kotlinx_collections_immutable();
            setIndex(index - 1);
            return objArr[getIndex()];
        }
        int lastIndex = trieIterator.getSize();
        // When the cursor is past the trie, the element before it is in tail.
        if (index > lastIndex) {
            Object[] objArr2 = this.list.getTail$kotlinx_collections_immutable();
            setIndex(index - 1);
            return objArr2[getIndex() - lastIndex];
        }
        setIndex(index - 1);
        return trieIterator.previous();
    }

    @Override
    public final void remove() {
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException();
        }
        PersistentVectorBuilder persistentVector = this.list;
        persistentVector.removeAt(i);
        int i2 = this.lastReturned;
        // After next, the removed element sat before the cursor, so the cursor steps back onto its
        // index; after previous, the cursor stays where it is.
        if (i2 < getIndex()) {
            setIndex(i2);
        }
        setSize(persistentVector.getSize());
        this.expectedModCount = persistentVector.getModCount$kotlinx_collections_immutable();
        this.lastReturned = -1;
        resetLeafIterator();
    }

    @Override
    public final void set(Object obj) {
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException();
        }
        PersistentVectorBuilder persistentVector = this.list;
        // lastReturned is kept, so set may be called again without another next or previous.
        persistentVector.set(i, obj);
        this.expectedModCount = persistentVector.getModCount$kotlinx_collections_immutable();
        resetLeafIterator();
    }
}
