/*
 * Entry content of the destinations registered apart from the others (logs, about, open-source
 * libraries): like RouteBinding, a full page of the host that is given its back-stack key.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RouteEntry implements Function3<Object, Composer, Integer, Unit> {
    public final Host host;
    public final ComposableLambda content;
    public final int index;

    public RouteEntry(Host host, ComposableLambda content, int index) {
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
