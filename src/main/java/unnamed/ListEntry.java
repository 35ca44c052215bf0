/*
 * Read-only map entry pairing an EntryKey with an EntryValue, carrying links to neighbouring
 * entries.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ListEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;
    /**
     * These links and the flag are plain mutable fields that this class never touches; equals and
     * hashCode ignore them.
     */
    public ListEntry next;
    public ListEntry prev;
    public boolean removed;

    public ListEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Keys are compared with equals but values by identity, so two entries with equal but distinct
     * values are unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListEntry)) {
            return false;
        }
        ListEntry listEntry = (ListEntry) obj;
        return this.key.equals(listEntry.key) && this.value == listEntry.value;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * Computes 31 times the key hash plus the value hash; for example, key hash 2 and value hash 5
     * give 67.
     */
    public final int hashCode() {
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ")";
    }
}
