/*
 * Places a list of measured items: each item is a placement block (PlacementScope -> Unit) and is
 * run in order on the given scope (ActionLambda kind 12).
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemLayout implements Function1 {
    public final int kind;
    public final List items;

    public ItemLayout(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope) {
        for (Object item : items) {
            ((Function1) item).invoke(scope);
        }
        return Unit.INSTANCE;
    }
}
