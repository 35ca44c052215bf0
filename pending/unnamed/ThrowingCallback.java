/*
 * A stateless singleton callback whose handle always throws the exception that ExceptionFactory
 * builds from its first argument and ignores the second.
 */
package unnamed;

public final class ThrowingCallback implements BiConsumerFn {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        ReflectionUtils.register(ReflectionUtils.lookup(TargetType.class, new IntArg(1)));
    }

    @Override
    public final void handle(Object value, Object other) {
        throw ExceptionFactory.create(value);
    }
}
