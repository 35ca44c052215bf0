/*
 * ProxyNode.Companion: the proxy record's serializer (ItemSerializer).
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProxyNodeCompanion {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
