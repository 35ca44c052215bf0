/*
 * Shared BiConsumerFn whose accept always throws what ExceptionFactory.create builds from the
 * first argument, ignoring the second; loading the class registers a resolved TargetType with
 * ReflectionUtils.
 */
package unnamed;

public final class ThrowingBiConsumer implements BiConsumerFn {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        Class<TargetType> javaClass = TargetType.class;
        Class<TargetType> javaClass2 = TargetType.class;
        ReflectionUtils.register(ReflectionUtils.resolve(TargetType.class,
                ReflectionUtils.wrap(ReflectionUtils.resolve(javaClass2,
                        ReflectionUtils.wrap(ReflectionUtils.resolve(javaClass, new IntArg(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object o, Object t) {
        throw ExceptionFactory.create(o);
    }
}
