/*
 * A read-only window over a parent list, fixed at an offset and count. Indices are shifted by the
 * offset, and nested windows are flattened onto the same parent.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends ReadOnlyList implements RandomAccess {

    public final int offset;
    public final int count;
    public final ReadOnlyList parent;

    public SubListView(ReadOnlyList task, int start, int maxLen) {
        super(0);
        parent = task;
        offset = start;

        ModifierUtils.checkBounds(start, maxLen,task.getSize());
        // The end is exclusive: a parent of size 10 with start 2 and end 5 gives a count of 3.
        count= ((maxLen) - (start));
    }

    @Override
    public int getSize() {
        return count;
    }

    @Override
    public List subList(int start, int maxLen) {
        int k = (maxLen);
        int i = (start);

        ModifierUtils.checkBounds(i, k,count);
        // Rebases onto the parent instead of nesting. On the window above, subList(1, 3) becomes a
        // window on the parent from 3 to 5.
        return new SubListView(parent,i+offset,k+offset);
    }

    @Override
    public Object get(int start) {
        int size = count;
        if (!(start >= 0 && start < size)) {
            String message = CommonUtils.joinWithInts(start, size, "index: ", ", size: ");
            // An index outside 0..count-1 is reported here, and null is returned if the failure
            // call comes back.
            ThrowHelpers.throwIndexOutOfBounds(message);
            return null;
        }
        return parent.get(offset+start);
    }
}
