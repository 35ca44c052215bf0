/*
 * Always returns the shared CompanionSerializer.INSTANCE instead of creating a new serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
