/*
 * Walks nodes backward from cursor through previous links, stopping after it returns head. handle
 * keeps both pointers usable when it is given a node they reference: head moves to its next node,
 * and cursor moves to its previous one or ends.
 */
package unnamed;

import java.util.Iterator;

public final class NodeListIterator extends Handler2 implements Iterator {
    public SafeMapEntry head;
    public SafeMapEntry cursor;

    @Override
    public final void handle(SafeMapEntry obj) {
        SafeMapEntry head = this.head;
        SafeMapEntry cursor = null;
        // A node that is both head and cursor ends the iteration.
        if (head == obj && obj == this.cursor) {
            this.cursor = null;
            this.head = null;
            head = null;
        }
        if (head == obj) {
            head = head.next;
            this.head = head;
        }
        SafeMapEntry cur = this.cursor;
        if (cur == obj) {
            if (cur != head && head != null) {
                cursor = cur.previous;
            }
            this.cursor = cursor;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor != null;
    }

    @Override
    public final Object next() {
        SafeMapEntry result = this.cursor;
        SafeMapEntry head = this.head;
        SafeMapEntry nextCursor = null;
        if (result != head && head != null) {
            nextCursor = result.previous;
        }
        this.cursor = nextCursor;
        return result;
    }
}
