/*
 * Singleton navigation route whose serializer is built lazily from RouteProvider selector 24 and
 * then cached; every instance compares equal, hashes to one fixed value and prints as AppBehavior.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class AppBehaviorRoute implements NavRoute {
    public static final AppBehaviorRoute INSTANCE = new AppBehaviorRoute();
    public static final Lazy cachedSerializer;

    static {
        RouteProvider routeProvider = new RouteProvider(24); // 工厂方法
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, routeProvider); // 创建并缓存序列化器
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppBehaviorRoute)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1947871427;
    }

    public final KSerializer serializer() {
        // The first call runs the factory; the cast holds only if the value it produced is a
        // KSerializer.
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "AppBehavior";
    }
}
