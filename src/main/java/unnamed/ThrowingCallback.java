/*
 * A stateless singleton callback whose encode always throws the exception that ExceptionFactory
 * builds from its first argument and ignores the second.
 */
package unnamed;

public final class ThrowingCallback implements BiConsumerFn {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, new TaggedValueOption(1)));
    }

    @Override
    public final void encode(Object value, Object other) {
        throw ErrorFactory.unsupported(value);
    }
}
