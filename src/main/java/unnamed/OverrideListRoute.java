/*
 * Singleton navigation route built like AppBehaviorRoute, but its lazily cached serializer comes
 * from BiConsumerRoute with selector 6; all instances are equal, share one fixed hash and print as
 * OverrideList.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class OverrideListRoute implements NavRoute {
    public static final OverrideListRoute INSTANCE = new OverrideListRoute();
    public static final Lazy cachedSerializer;

    static {
        BiConsumerRoute biConsumerRoute = new BiConsumerRoute(6);
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, biConsumerRoute);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OverrideListRoute)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -983410854;
    }

    public final KSerializer serializer() {
        // Runs the factory on first access only; later calls return the cached value.
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "OverrideList";
    }
}
