/*
 * The key of a rule row in RuleOverrideScreensKt.addRuleRows: the shown lists hold indices into
 * allItems, and a row's key is the id of the rule at that index ("builtin:<key>"/"custom:<id>").
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKey implements Function1 {
    public final List allItems;
    public final int kind;

    public ItemKey(List allItems, int kind) {
        this.allItems = allItems;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return ((RuleItem) allItems.get(((Number) index).intValue())).id;
    }
}
