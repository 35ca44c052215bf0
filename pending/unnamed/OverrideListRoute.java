/*
 * Singleton navigation route built like AppBehaviorRoute, but its lazily cached serializer comes
 * from BiConsumerRoute with selector 6; all instances are equal, share one fixed hash and print as
 * OverrideList.
 */
package unnamed;

@SerialRoute
public final class OverrideListRoute implements NavRoute {
    public static final OverrideListRoute INSTANCE = new OverrideListRoute();
    public static final LazyValue cachedSerializer;

    static {
        BiConsumerRoute biConsumerRoute = new BiConsumerRoute(6);
        cachedSerializer = KotlinHelpers.lazyOf(LazyMode.PUBLICATION, biConsumerRoute);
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

    public final TypeSerializer serializer() {
        // Runs the factory on first access only; later calls return the cached value.
        return (TypeSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "OverrideList";
    }
}
