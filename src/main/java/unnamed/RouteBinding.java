/*
 * A destination's entry content: draws the wrapped content as a full page of the host, handing it
 * the back-stack key it is drawn for. The index only tells the registrations apart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RouteBinding implements Function3<Object, Composer, Integer, Unit> {
    public final Host host;
    public final ComposableLambda content;
    public final int index;

    public RouteBinding(Host host, ComposableLambda content, int index) {
        this.host = host;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Unit invoke(Object key, Composer composer, Integer changed) {
        host.Page(key, (Function3) content, composer, 0);
        return Unit.INSTANCE;
    }
}
