/*
 * ProviderInfo.Companion: the provider record's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProviderInfoCompanion {
    public final KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
