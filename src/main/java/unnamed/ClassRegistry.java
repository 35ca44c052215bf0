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
        Class<ValueOption> type0 = ValueOption.class;
        Class<ValueOption> type1 = ValueOption.class;
        Class<ValueOption> type2 = ValueOption.class;
        Class<ValueOption> type3 = ValueOption.class;
        Class<ValueOption> type4 = ValueOption.class;
        Class<ValueOption> type5 = ValueOption.class;
        Class<ValueOption> type6 = ValueOption.class;
        Class<ValueOption> type7 = ValueOption.class;
        Class<ValueOption> type8 = ValueOption.class;
        // Built from the inside out: bind on IntArg(1), chain with 2, bind, chain with 3, and so
        // on up to chain with 10, giving ten bind calls. The outer result is registered once, at
        // class initialization.
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(type8,
                PropertyMaps.next(PropertyMaps.of(type7,
                PropertyMaps.next(PropertyMaps.of(type6,
                PropertyMaps.next(PropertyMaps.of(type5,
                PropertyMaps.next(PropertyMaps.of(type4,
                PropertyMaps.next(PropertyMaps.of(type3, PropertyMaps.next(PropertyMaps.of(type2, PropertyMaps.next(PropertyMaps.of(type1, PropertyMaps.next(PropertyMaps.of(type0, new TaggedValueOption(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)));
    }

    @Override
    public final void encode(Object error, Object value) {
        // The value argument is ignored; the exception is built from error alone and thrown, so
        // this never returns normally.
        throw ErrorFactory.unsupported(error);
    }
}
