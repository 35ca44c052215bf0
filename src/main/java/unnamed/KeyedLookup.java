/*
 * The key function LazyListScope.items gets for a list (RuleOverrideScreensKt.addRuleRows): the
 * lazy list's position -> keyOf(the list's element at that position).
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class KeyedLookup implements Function1 {
    public final int kind;
    public final Function1 keyOf;
    public final List items;

    public KeyedLookup(int kind, Function1 keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public final Object invoke(Object position) {
        return keyOf.invoke(items.get(((Number) position).intValue()));
    }
}
