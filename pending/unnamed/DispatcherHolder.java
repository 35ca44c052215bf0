/*
 * Creates one shared LazyHolder around FactoryLambda 17 when the class loads.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DispatcherHolder {
    public static final Lazy dispatcher;

    static {
        FactoryLambda factory = new FactoryLambda(17);
        dispatcher = LazyKt.lazy(factory);
    }
}
