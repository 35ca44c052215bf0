/*
 * The content-type function LazyListScope.items gets for a list (RuleOverrideScreensKt.addRuleRows):
 * every row of the list has the same (null) content type.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ContentTypeLookup implements Function1 {
    public final List items;
    public final int kind;

    public ContentTypeLookup(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position) {
        return null;
    }
}
