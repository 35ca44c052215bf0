/*
 * Immutable value holding a list of items, with equality and hash based only on that list; the
 * hash is Boolean.hashCode(true) plus 31 times the list hash, and toString always reports
 * enabled=true.
 */
package unnamed;

import java.util.List;

public final class DropdownEntry {
    public final List items;

    public DropdownEntry(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DropdownEntry) && this.items.equals(((DropdownEntry) obj).items);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DropdownEntry(items=" + this.items + ", enabled=true)";
    }
}
