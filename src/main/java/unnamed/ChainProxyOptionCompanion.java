/*
 * ChainProxyOption.Companion: the chain entry's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChainProxyOptionCompanion {
    public final KSerializer serializer() {
        return ChainProxyOptionSerializer.INSTANCE;
    }
}
