/*
 * Singleton route object. Every instance compares equal and shares one constant hash, and its
 * serializer is built lazily from bi4(5) through v92.C in PUBLICATION mode, then reused.
 */
package unnamed;

@cv4
public final class OpenSourceLibraries implements AppRoute {
    public static final OpenSourceLibraries INSTANCE = new OpenSourceLibraries();
    public static final fo2 serializerLazy;

    static {
        bi4 serializerFactory = new bi4(5);
        serializerLazy = v92.C(hr2.PUBLICATION, serializerFactory);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSourceLibraries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash that stays consistent with equals treating all instances as equal.
        return -520985020;
    }

    public final mk2 serializer() {
        return (mk2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "OpenSourceLibraries";
    }
}
