/*
 * Encoder that always throws ErrorFactory's error for any value given to encode.
 */
package unnamed;

public final class RethrowingHandlerTriple implements BiConsumerFn {
    public static final RethrowingHandlerTriple INSTANCE = new RethrowingHandlerTriple();

    static {
        Class<ValueOption> level1 = ValueOption.class;
        Class<ValueOption> level2 = ValueOption.class;
        Class<ValueOption> level3 = ValueOption.class;
        // The registered chain nests four TagAnnotation fields: IntArg(1) innermost, then tags 2,
        // 3 and 4 applied outward, and register is called once with the outermost field.
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(level3, PropertyMaps.next(PropertyMaps.of(level2, PropertyMaps.next(PropertyMaps.of(level1, new TaggedValueOption(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.unsupported(value);
    }
}
