/*
 * Its encode always throws ErrorFactory.unsupported(arg1). Loading the class builds one
 * nested reflection description of SerializableMarker.
 */
package unnamed;

public final class Ec6SerializersModule implements BiConsumerFn {
    public static final Ec6SerializersModule INSTANCE = new Ec6SerializersModule();

    @Override
    public final void encode(Object arg1, Object arg2) {
        throw ErrorFactory.unsupported(arg1);
    }

    static {
        // Built from the inside out: SerializableMarker with IndexArg(1), tagged 2, wrapped in
        // another SerializableMarker description, tagged 3, and so on up to tag 10. A final
        // SerializableMarker wrapper makes ten levels, and the outermost is passed to build.
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(ValueOption.class, new TaggedValueOption(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)));
    }
}
