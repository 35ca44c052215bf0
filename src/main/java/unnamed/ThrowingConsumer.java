/*
 * Singleton BiConsumerFn whose accept ignores its second argument and throws the
 * ErrorFactory.unsupported exception built from the first. Loading the class also registers a
 * descriptor for FieldMarker.
 */
package unnamed;

public final class ThrowingConsumer implements BiConsumerFn {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class<ValueOption> first = ValueOption.class;
        Class<ValueOption> second = ValueOption.class;
        Class<ValueOption> third = ValueOption.class;
        Class<ValueOption> fourth = ValueOption.class;
        Class<ValueOption> fifth = ValueOption.class;
        // Wraps FieldMarker in annotate six times: the innermost layer carries FieldTag(1) and
        // each outer layer is tagged 2 through 6, and the result is registered once at class load.
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(fifth,
                PropertyMaps.next(PropertyMaps.of(fourth, PropertyMaps.next(PropertyMaps.of(third, PropertyMaps.next(PropertyMaps.of(second, PropertyMaps.next(PropertyMaps.of(first, new TaggedValueOption(1)), 2)), 3)), 4)), 5)), 6)));
    }

    // Always throws for the given value.
    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupported(obj);
    }
}
