/*
 * Singleton route object. Every instance compares equal and shares one constant hash, and its
 * serializer is built lazily from bi4(5) through v92.C in PUBLICATION mode, then reused.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

@Serializable
public final class OpenSourceLibraries implements NavRoute {
    public static final OpenSourceLibraries INSTANCE = new OpenSourceLibraries();
    public static final Lazy serializerLazy;

    static {
        bi4 serializerFactory = new bi4(5);
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSourceLibraries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash that stays consistent with equals treating all instances as equal.
        return -520985020;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "OpenSourceLibraries";
    }
}
