/*
 * A singleton encoder that always rejects its input by throwing. Loading the class registers a
 * nested chain of SerializableMarker bindings.
 */
package unnamed;

public final class ThrowingEncoder implements BiConsumerFn {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    @Override
    public final void encode(Object o, Object o2) {
        // Never returns. The exception is built from the first argument, and the second is
        // ignored.
        throw ErrorFactory.unsupported(o);
    }

    static {
        // Runs once at class load. The innermost binding wraps TagEncoder(1), and each outer level
        // adds tags 2 through 5 in turn.
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(ValueOption.class, new TaggedValueOption(1)), 2)), 3)), 4)), 5)));
    }
}
