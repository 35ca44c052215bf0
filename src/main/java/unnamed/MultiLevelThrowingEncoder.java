/*
 * A singleton encoder that always throws on use. Loading the class registers a seven-level chain
 * of SerializableMarker bindings.
 */
package unnamed;

public final class MultiLevelThrowingEncoder implements BiConsumerFn {
    public static final MultiLevelThrowingEncoder INSTANCE = new MultiLevelThrowingEncoder();

    @Override
    public final void encode(Object o, Object o2) {
        // Never encodes. It throws an exception built from the first argument, and the second is
        // ignored.
        throw ErrorFactory.unsupported(o);
    }
    
    static {
        // Runs once at class load. The innermost binding wraps TagEncoder(1), and each enclosing
        // level adds tags 2 through 7 in turn.
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(ValueOption.class, new TaggedValueOption(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
