/*
 * Shares one BiConsumerFn whose encode always throws whatever ExceptionFactory.create builds from
 * the first argument; the static block registers a Failed binding.
 */
package unnamed;

public final class ThrowingConsumer2 implements BiConsumerFn {

    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        Class<ValueOption> type = ValueOption.class;
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(type, new TaggedValueOption(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object other) {
        throw ErrorFactory.unsupported(value);
    }
}
