/*
 * Encoder whose encode always throws the error ErrorFactory builds for the value. Loading the
 * class registers a TagAnnotation field chain nested three deep, built from IntArg(1) and tags 2
 * and 3.
 */
package unnamed;

public final class RethrowingHandler implements BiConsumerFn {
    public static final RethrowingHandler INSTANCE = new RethrowingHandler();

    static {
        Class<ValueOption> level1 = ValueOption.class;
        Class<ValueOption> level2 = ValueOption.class;
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(level2, PropertyMaps.next(PropertyMaps.of(level1, new TaggedValueOption(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.unsupported(value);
    }
}
