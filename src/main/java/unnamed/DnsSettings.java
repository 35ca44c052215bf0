/*
 * A stateless route used through INSTANCE. Any two DnsSettings compare equal, the hash is constant
 * and toString is fixed, so instances are interchangeable. Its serializer is made lazily on the
 * first serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable
public final class DnsSettings implements NavRoute {
    public static final DnsSettings INSTANCE = new DnsSettings();
    public static final Lazy $cachedSerializer$delegate;

    static {
        SerializerProvider provider = new SerializerProvider(0);
        // In PUBLICATION mode, concurrent first calls may each run the provider, but only one
        // result is kept and returned afterward.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DnsSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 41334172;
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "DnsSettings";
    }
}
