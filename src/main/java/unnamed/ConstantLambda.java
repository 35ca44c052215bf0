/*
 * Constant lambdas that SearchScreenKt remembers once: kinds 1-3 are LabelText's value-change,
 * label and trailing callbacks and kind 4 the search-bar blocker's semantics block (also the
 * content box's semantics block in ComposeLambda 1; all do nothing); kind 5 is the
 * initial/target height of the expand and shrink transitions (0: the region grows from, and
 * shrinks to, nothing).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConstantLambda implements Function1 {
    public final int kind;

    public ConstantLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 5) {
            return 0;
        }
        return Unit.INSTANCE;
    }
}
