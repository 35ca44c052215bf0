/*
 * Shares one BiConsumerFn whose reject always throws whatever ExceptionFactory.create builds from
 * the first argument; the static block registers a Failed binding.
 */
package unnamed;

public final class ThrowingConsumer2 implements BiConsumerFn {

    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        Class<Failed> type = Failed.class;
        ReflectionUtils.register(ReflectionUtils.bind(Failed.class, ReflectionUtils.withDepth(ReflectionUtils.bind(type, new ArgBuilder(1)), 2)));
    }

    @Override
    public final void reject(Object value, Object other) {
        throw ExceptionFactory.create(value);
    }
}
