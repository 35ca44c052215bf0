/*
 * Returns one fixed serializer instance, the same on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public SerializerHolder() {
    }

    public final KSerializer serializer() {
        return BuiltinRuleSerializer.INSTANCE;
    }
}
