/*
 * RuleProviderInfo.Companion: the rule provider record's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RuleProviderInfoCompanion {
    public final KSerializer serializer() {
        return RuleProviderInfoSerializer.INSTANCE;
    }
}
