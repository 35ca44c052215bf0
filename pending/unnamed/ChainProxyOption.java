/*
 * Value object for a proxy chain entry holding kind, name and type. Equality and hashing use all
 * three fields, while toTarget keeps only kind and name.
 */
package unnamed;

@cv4
public final class ChainProxyOption {

    public static final ChainProxyOptionCompanion Companion;
    public final ProxyKind kind;
    public final String name;
    public final String type;

    // Deserialization constructor: kind and name are required, type defaults to an empty string
    public ChainProxyOption(int seenFields, ProxyKind kind, String name, String type) {
        // If bit 0 or bit 1 of seenFields is clear, u03.d is called with
        // ChainProxyOptionSerializer.INSTANCE.c() and construction does not finish.
        if (3 != (seenFields & 3)) {
            u03.d(seenFields, 3, ChainProxyOptionSerializer.INSTANCE.c());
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

    public final ProxyTarget toTarget() {
        return new ProxyTarget(kind, name);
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
            } else if (!lg2.p(name, obj.name)) {
                return false;
            } else if (!lg2.p(type, obj.type)) {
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
        return type.hashCode() + ReflectionUtils.hashWith(31 * kind.hashCode(), 31, name);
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
