/*
 * A graphics-layer block built at placement time from one captured object (ActionLambda kinds 6,
 * 10, 17 and 20). When the object is itself a layer block, or a ValueHolder holding one, that
 * block is run on the layer scope; any other object leaves the layer at its defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public PlacementLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object layerScope) {
        Object source = captured instanceof ValueHolder ? ((ValueHolder) captured).value : captured;
        if (source instanceof Function1) {
            ((Function1) source).invoke(layerScope);
        }
        return Unit.INSTANCE;
    }
}
