/*
 * RuleTemplate.Companion: the template's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RuleTemplateCompanion {
    public final KSerializer serializer() {
        return RuleTemplateSerializer.INSTANCE;
    }
}
