/*
 * Acts as a stateless singleton: all instances compare equal, share one constant hash and print
 * the same name. The serializer is created lazily from SerializerInit(7) on the first serializer()
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable
public final class PerformanceSettings implements NavRoute {
    public static final PerformanceSettings INSTANCE = new PerformanceSettings();
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInit(7));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PerformanceSettings);
    }

    @Override
    public final int hashCode() {
        return 2027428259;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    @Override
    public final String toString() {
        return "PerformanceSettings";
    }
}
