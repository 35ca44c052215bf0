/*
 * Its throwError always throws ExceptionFactory.notSupported(arg1). Loading the class builds a
 * reflection description of TargetType with IntArg(1).
 */
package unnamed;

public final class ThrowingSerializerRegistrar implements BiConsumerFn {
    public static final ThrowingSerializerRegistrar INSTANCE = new ThrowingSerializerRegistrar();

    @Override
    public final void throwError(Object arg1, Object arg2) {
        throw ExceptionFactory.notSupported(arg1);
    }

    static {
        ReflectionUtils.build(ReflectionUtils.describe(TargetType.class, new IntArg(1)));
    }
}
