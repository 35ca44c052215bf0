package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A Set view over a map whose behavior is chosen by kind. Kind 0 acts as an entry set:
 * membership compares values, and iteration goes through a kq7 list built lazily and then cached.
 * Other kinds test keys against the map and iterate the given ImmutableCollection instead. Both transient
 * list fields are only read, never changed, apart from the cache filling once.
 */
public final class ImmutableMapView extends v77 implements Set {
    public final int kind;
    public final transient Serializable backingList;
    /**
     * Filled on first use by b or iterator and then reused, so both methods see the same kq7.
     */
    public transient ImmutableCollection cachedList;
    public final transient Map backingMap;

    public ImmutableMapView(Map hj6Var, Serializable serializable, int i) {
        super();
        this.kind = i;
        this.backingMap = hj6Var;
        this.backingList = serializable;
    }

    @Override // unnamed.v77
    public final int b(Object[] objArr) {
        // Both branches only delegate, so array filling follows the same source that iterator uses
        // for this kind.
        switch (this.kind) {
            case 0:
                ImmutableCollection fh7Var = this.cachedList;
                if (fh7Var == null) {
                    kq7 kq7Var = new kq7(this);
                    this.cachedList = kq7Var;
                    fh7Var = kq7Var;
                }
                return fh7Var.copyIntoArray(objArr);
            default:
                return ((ImmutableCollection) this.backingList).copyIntoArray(objArr);
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // An entry matches only when its value is non-null and equals the map's value for
                // its key. An entry holding a null value is therefore never contained.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    if (value != null && value.equals(this.backingMap.get(key))) {
                        z = true;
                    }
                }
                return z;
            default:
                // Other kinds test the object as a key and count a null mapping as absent.
                return this.backingMap.get(obj) != null ? true : z;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // Sizes are compared first. Any NullPointerException or ClassCastException raised
            // while comparing is taken as "not equal" instead of being passed on.
            try {
                int size = size();
                int size2 = set.size();
                if (size == size2) {
                    if (!containsAll(set)) {
                        return false;
                    }
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        // Sums element hashes with null counting as 0, so the result does not depend on iteration
        // order.
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                ImmutableCollection fh7Var = this.cachedList;
                if (fh7Var == null) {
                    kq7 kq7Var = new kq7(this);
                    this.cachedList = kq7Var;
                    fh7Var = kq7Var;
                }
                return fh7Var.listIterator(0);
            default:
                return ((ImmutableCollection) this.backingList).listIterator(0);
        }
    }

    @Override // java.util.Collection
    public final int size() {
        // Every kind reports a size of 1, which equals relies on when it compares sizes.
        switch (this.kind) {
            case 1:
                return 1;
            default:
                return 1;
        }
    }
}
