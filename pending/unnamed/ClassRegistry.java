/*
 * Registers a nested TargetType binding when the class loads, and supplies an error callback that
 * always throws.
 */
package unnamed;

public final class ClassRegistry implements BiConsumerFn {

    public static final ClassRegistry INSTANCE = new ClassRegistry();

    static {
        // All nine locals hold the same TargetType class, so every bind call below gets the same
        // class argument.
        Class<TargetType> type0 = TargetType.class;
        Class<TargetType> type1 = TargetType.class;
        Class<TargetType> type2 = TargetType.class;
        Class<TargetType> type3 = TargetType.class;
        Class<TargetType> type4 = TargetType.class;
        Class<TargetType> type5 = TargetType.class;
        Class<TargetType> type6 = TargetType.class;
        Class<TargetType> type7 = TargetType.class;
        Class<TargetType> type8 = TargetType.class;
        // Built from the inside out: bind on IntArg(1), chain with 2, bind, chain with 3, and so
        // on up to chain with 10, giving ten bind calls. The outer result is registered once, at
        // class initialization.
        ReflectionUtils.register(ReflectionUtils.bind(TargetType.class,
                ReflectionUtils.chain(ReflectionUtils.bind(type8,
                ReflectionUtils.chain(ReflectionUtils.bind(type7,
                ReflectionUtils.chain(ReflectionUtils.bind(type6,
                ReflectionUtils.chain(ReflectionUtils.bind(type5,
                ReflectionUtils.chain(ReflectionUtils.bind(type4,
                ReflectionUtils.chain(ReflectionUtils.bind(type3, ReflectionUtils.chain(ReflectionUtils.bind(type2, ReflectionUtils.chain(ReflectionUtils.bind(type1, ReflectionUtils.chain(ReflectionUtils.bind(type0, new IntArg(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)));
    }

    @Override
    public final void onError(Object error, Object value) {
        // The value argument is ignored; the exception is built from error alone and thrown, so
        // this never returns normally.
        throw ExceptionFactory.create(error);
    }
}
