/*
 * Index mapping of a reversed list view over a backing list (the view's index i is the backing
 * list's index lastIndex - i), and the list map step. The Kotlin runtime keeps the index helpers
 * private to its reversed views and inlines map, so they live here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    /** Backing index of element index (0..lastIndex of the view). */
    public static int toIndex(int index, List view) {
        int lastIndex = view.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        return lastIndex - index;
    }

    /** Backing position of insert position index (0..size of the view). */
    public static int toInsertIndex(int index, List view) {
        int size = view.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }

    /** items.map(mapper): a new list of the mapped elements, in order. */
    public static List transform(Iterable items, Function1 mapper) {
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            result.add(mapper.invoke(item));
        }
        return result;
    }
}
