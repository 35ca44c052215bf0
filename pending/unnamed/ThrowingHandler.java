/*
 * Stateless singleton whose accept always throws what ExceptionFactory builds from the first
 * argument. Loading the class also registers a mapping for ValueOption.
 */
package unnamed;

public final class ThrowingHandler implements BiConsumerFn {
    public static final ThrowingHandler INSTANCE;

    static {
        INSTANCE = new ThrowingHandler();
        ReflectionUtils.register(ReflectionUtils.createMapping(ValueOption.class, new MappingRule(1)));
    }

    @Override
    public final void accept(final Object first, final Object second) {
        throw ExceptionFactory.create(first);
    }
}
