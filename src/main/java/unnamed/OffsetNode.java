/*
 * A layout node that offsets its content by a pixel offset computed at placement time
 * (offsetPx, a layer block), for vertical nodes only (ActionLambda kind 2).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetNode {
    public boolean isVertical;
    public Function1 offsetPx;

    public OffsetNode(boolean isVertical, Function1 offsetPx) {
        this.isVertical = isVertical;
        this.offsetPx = offsetPx;
    }
}
