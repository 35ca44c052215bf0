/*
 * Registers, once at class initialization, a chain of eight nested bindings of SerializableMarker
 * whose wrap depths run from 2 to 8 around a ModuleNode(1) core; the single instance's accept
 * always throws.
 */
package unnamed;

public final class Ec6ModuleRegistration implements BiConsumerFn {
    public static final Ec6ModuleRegistration instance = new Ec6ModuleRegistration();

    static {
        // The seven locals all hold the same class literal, so every level binds the identical
        // class.
        Class<ValueOption> level1 = ValueOption.class;
        Class<ValueOption> level2 = ValueOption.class;
        Class<ValueOption> level3 = ValueOption.class;
        Class<ValueOption> level4 = ValueOption.class;
        Class<ValueOption> level5 = ValueOption.class;
        Class<ValueOption> level6 = ValueOption.class;
        Class<ValueOption> level7 = ValueOption.class;
        // Nests eight bindings of the same class, innermost first
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(level7,
                PropertyMaps.next(PropertyMaps.of(level6,
                PropertyMaps.next(PropertyMaps.of(level5,
                PropertyMaps.next(PropertyMaps.of(level4,
                PropertyMaps.next(PropertyMaps.of(level3,
                PropertyMaps.next(PropertyMaps.of(level2,
                PropertyMaps.next(PropertyMaps.of(level1, new TaggedValueOption(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }

    @Override
    public final void encode(Object o, Object o1) {
        // Whatever CommonUtils.error returns is thrown, so this consumer never completes normally.
        throw ErrorFactory.unsupported(o);
    }
}
