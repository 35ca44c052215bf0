/*
 * Value object for a proxy chain entry holding kind, name and type. Equality and hashing use all
 * three fields, while toTarget keeps only kind and name.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ChainProxyOption {

    public static final ChainProxyOptionCompanion Companion;
    public final ProxyNodeType kind;
    public final String name;
    public final String type;

    // Deserialization constructor: kind and name are required, type defaults to an empty string
    public ChainProxyOption(int seenFields, ProxyNodeType kind, String name, String type) {
        // If bit 0 or bit 1 of seenFields is clear, throwMissingFieldException is called with
        // ChainProxyOptionSerializer.INSTANCE.getDescriptor() and construction does not finish.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ChainProxyOptionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.name = name;
        // Example: seenFields 3 leaves bit 2 clear, so type becomes the empty string and the type
        // argument is ignored; seenFields 7 keeps the argument.
        if ((seenFields & 4) == 0) {
            this.type = "";
            return;
        }
        this.type = type;
    }

    public final ChainNode toTarget() {
        return new ChainNode(name, kind);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ChainProxyOption)) {
            return false;
        } else {
            ChainProxyOption obj = (ChainProxyOption)object;
            // kind is compared by reference with !=.
            if (kind != obj.kind) {
                return false;
            } else if (!Intrinsics.areEqual(name, obj.name)) {
                return false;
            } else if (!Intrinsics.areEqual(type, obj.type)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Adds type's hash to the result of hashWith, which is given kind's hash times 31, the
        // factor 31 and name.
        return type.hashCode() + HashCodes.add(31 * kind.hashCode(), 31, name);
    }

    @Override
    public final String toString() {
        return CommonUtils.appendTwo(
            new StringBuilder("ChainProxyOption(kind=").append(kind).append(", name=").append(name).append(", type="),
            type,
            ")"
        );
    }

    static {
        ChainProxyOptionCompanion companion = new ChainProxyOptionCompanion();
        Companion = companion;
    }
}
