/*
 * The index lambdas of a lazy list built from a list of items (StateActionHandler 2, the log list):
 * LazyListScope.items takes keys and content types by index, and each kind hands the item at that
 * index to the item's own lambda (Key): 16 for the key, 17 for the content type.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKeys implements Function1 {
    public final int kind;
    public final Function1 itemLambda;
    public final List items;

    public ItemKeys(int kind, Function1 itemLambda, List items) {
        this.kind = kind;
        this.itemLambda = itemLambda;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.itemLambda.invoke(this.items.get(((Number) index).intValue()));
    }
}
