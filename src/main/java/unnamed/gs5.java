/*
 * Base of the iterators over one node of a persistent hash map whose entries sit flat in an
 * array (key, value, key, value...; the shape of kotlinx-collections-immutable's
 * TrieNodeBaseIterator, which the library keeps internal). U is that array, W the index of the
 * next key, dataSize how many slots hold entries. ArrayPairIterator yields the entries, keys or
 * values and moves W on by two.
 */
package unnamed;

import java.util.Iterator;

public abstract class gs5 implements Iterator {
    public Object[] U = new Object[0];
    public int dataSize;
    public int W;

    @Override
    public boolean hasNext() {
        return this.W < this.dataSize;
    }
}
