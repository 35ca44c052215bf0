/*
 * Encoder whose encode always throws ErrorFactory's error for the given value, and whose class
 * loading registers one nested IndexAnnotation field chain.
 */
package unnamed;

public final class RethrowingHandlerAlt implements BiConsumerFn {
    public static final RethrowingHandlerAlt INSTANCE = new RethrowingHandlerAlt();

    static {
        Class<ValueOption> level1 = ValueOption.class;
        Class<ValueOption> level2 = ValueOption.class;
        Class<ValueOption> level3 = ValueOption.class;
        Class<ValueOption> level4 = ValueOption.class;
        // Built from the inside out: the innermost field holds TypeReference(1), and each
        // enclosing level is given index 2, 3, 4 and finally 5, so register receives five nested
        // fields in one call.
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(level4, PropertyMaps.next(PropertyMaps.of(level3, PropertyMaps.next(PropertyMaps.of(level2, PropertyMaps.next(PropertyMaps.of(level1, new TaggedValueOption(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.unsupported(value);
    }
}
