/*
 * Its encode always throws ErrorFactory.unsupported(arg1). Loading the class builds a
 * reflection description of TargetType with IntArg(1).
 */
package unnamed;

public final class ThrowingSerializerRegistrar implements BiConsumerFn {
    public static final ThrowingSerializerRegistrar INSTANCE = new ThrowingSerializerRegistrar();

    @Override
    public final void encode(Object arg1, Object arg2) {
        throw ErrorFactory.unsupported(arg1);
    }

    static {
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, new TaggedValueOption(1)));
    }
}
