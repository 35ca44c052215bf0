/*
 * Stateless singleton whose encode always throws what ExceptionFactory builds from the first
 * argument. Loading the class also registers a mapping for ValueOption.
 */
package unnamed;

public final class ThrowingHandler implements BiConsumerFn {
    public static final ThrowingHandler INSTANCE;

    static {
        INSTANCE = new ThrowingHandler();
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, new TaggedValueOption(1)));
    }

    @Override
    public final void encode(Object first, Object second) {
        throw ErrorFactory.unsupported(first);
    }
}
