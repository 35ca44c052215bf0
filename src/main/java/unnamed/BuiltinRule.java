/*
 * Holds one serializable rule as six strings and gives it value semantics: equals, hashCode and
 * toString all use the same six fields in the same order. The seven-argument constructor takes a
 * presence mask from deserialization, enforces the required fields and fills absent optional ones.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class BuiltinRule {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final String key;
    public final String matchKey;
    public final String options;
    public final String payload;
    public final String proxy;
    public final String type;

    public BuiltinRule(int mask, String type, String payload, String proxy, String options, String key, String matchKey) {
        // Mask 49 covers bits 1, 16 and 32, so type, key and matchKey are required; if any of them
        // is missing, the plugin helper reports the mask against 49 and throws a missing-field
        // exception.
        if (49 != (mask & 49)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 49, BuiltinRuleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        // Bits 2, 4 and 8 mark payload, proxy and options as present, and an absent one becomes an
        // empty string: mask 49 leaves all three empty, while mask 51 keeps only the given
        // payload.
        if ((mask & 2) == 0) {
            this.payload = "";
        } else {
            this.payload = payload;
        }
        if ((mask & 4) == 0) {
            this.proxy = "";
        } else {
            this.proxy = proxy;
        }
        if ((mask & 8) == 0) {
            this.options = "";
        } else {
            this.options = options;
        }
        this.key = key;
        this.matchKey = matchKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuiltinRule)) {
            return false;
        }
        BuiltinRule builtinRule = (BuiltinRule) other;
        return Intrinsics.areEqual(this.type, builtinRule.type) && Intrinsics.areEqual(this.payload, builtinRule.payload) && Intrinsics.areEqual(this.proxy, builtinRule.proxy) && Intrinsics.areEqual(this.options, builtinRule.options) && Intrinsics.areEqual(this.key, builtinRule.key) && Intrinsics.areEqual(this.matchKey, builtinRule.matchKey);
    }

    @Override
    public final int hashCode() {
        // Folds type, payload, proxy, options and key in that order, passing 31 to each step, then
        // adds matchKey's hash without a further step, so it covers the same six fields equals
        // compares.
        int hash = HashCodes.add(HashCodes.add(HashCodes.add(HashCodes.add(this.type.hashCode() * 31, 31, this.payload), 31, this.proxy), 31, this.options), 31, this.key);
        return this.matchKey.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Builds text of the form BuiltinRule(type=..., payload=..., proxy=..., options=...,
        // key=..., matchKey=...) in three chained appends.
        StringBuilder builder = StringBuilderUtils.builderOf("BuiltinRule(type=", this.type, ", payload=", this.payload, ", proxy=");
        StringBuilderUtils.appendFour(builder, this.proxy, ", options=", this.options, ", key=");
        return StringBuilderUtils.appendAndBuild(builder, this.key, ", matchKey=", this.matchKey, ")");
    }
}
