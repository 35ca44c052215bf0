/*
 * Wraps a ScrollController as a one-argument function chosen by variant: 0 passes a ScrollEvent's
 * delta to onScroll and returns Unit; any other variant scrolls the controller's state to an
 * Integer index and returns that result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {
    public final int variant;
    public final ScrollController target;

    public ActionFunction(ScrollController scrollController, int i) {
        this.variant = i;
        this.target = scrollController;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.variant) {
            case 0:
                ScrollEvent scrollEvent = (ScrollEvent) event;
                scrollEvent.getClass();
                this.target.onScroll(scrollEvent.delta);
                return Unit.INSTANCE;
            case 1:
                int index = (Integer) event;
                return this.target.state.scrollTo(index);
            default:
                return this.target.state.scrollTo((Integer) event);
        }
    }
}
