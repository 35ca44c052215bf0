/*
 * Shared BiConsumerFn whose encode always throws what ExceptionFactory.create builds from the
 * first argument, ignoring the second; loading the class registers a resolved TargetType with
 * ReflectionUtils.
 */
package unnamed;

public final class ThrowingBiConsumer implements BiConsumerFn {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        Class<ValueOption> javaClass = ValueOption.class;
        Class<ValueOption> javaClass2 = ValueOption.class;
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(javaClass2,
                        PropertyMaps.next(PropertyMaps.of(javaClass, new TaggedValueOption(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object o, Object t) {
        throw ErrorFactory.unsupported(o);
    }
}
