/*
 * Serializable rule template with an id, a name and a list of rules. The bitmask constructor is
 * used when decoding: bit 1 (id) and bit 2 (name) must be set, and bit 4 (rules) is optional.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;

@Serializable
public final class RuleTemplate {
    public static final RuleTemplateCompanion Companion = new RuleTemplateCompanion();
    public static final Lazy[] childSerializers;
    public final String id;
    public final String name;
    public final List rules;

    public RuleTemplate(int seen, String id, String name, List rules) {
        // seen = 3 or 7 passes, with rules falling back to the empty list when bit 4 is clear.
        // seen = 5 lacks the name bit and throws through throwMissingFields.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RuleTemplateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((seen & 4) == 0) {
            this.rules = EmptyList.INSTANCE;
        } else {
            this.rules = rules;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleTemplate)) {
            return false;
        }
        RuleTemplate ruleTemplate = (RuleTemplate) obj;
        return Intrinsics.areEqual(this.id, ruleTemplate.id) && Intrinsics.areEqual(this.name, ruleTemplate.name) && Intrinsics.areEqual(this.rules, ruleTemplate.rules);
    }

    @Override
    public final int hashCode() {
        return this.rules.hashCode() + HashCodes.add(this.id.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        return CommonUtils.buildFive("RuleTemplate(id=", this.id, ", name=", this.name, ", rules=").append(this.rules).append(")").toString();
    }

    static {
        SerializerFactory factory = new SerializerFactory(26);
        // Only rules has a child serializer, built lazily by the factory; the null entries are for
        // id and name.
        childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    public RuleTemplate(String id, String name, List rules) {
        // Only name is null-checked here, and a null name throws NullPointerException.
        name.getClass();
        this.id = id;
        this.name = name;
        this.rules = rules;
    }
}
