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
        Class<SerializableMarker> level1 = SerializableMarker.class;
        Class<SerializableMarker> level2 = SerializableMarker.class;
        Class<SerializableMarker> level3 = SerializableMarker.class;
        Class<SerializableMarker> level4 = SerializableMarker.class;
        Class<SerializableMarker> level5 = SerializableMarker.class;
        Class<SerializableMarker> level6 = SerializableMarker.class;
        Class<SerializableMarker> level7 = SerializableMarker.class;
        // Nests eight bindings of the same class, innermost first
        ReflectionUtils.register(ReflectionUtils.bind(SerializableMarker.class,
                ReflectionUtils.wrap(ReflectionUtils.bind(level7,
                ReflectionUtils.wrap(ReflectionUtils.bind(level6,
                ReflectionUtils.wrap(ReflectionUtils.bind(level5,
                ReflectionUtils.wrap(ReflectionUtils.bind(level4,
                ReflectionUtils.wrap(ReflectionUtils.bind(level3,
                ReflectionUtils.wrap(ReflectionUtils.bind(level2,
                ReflectionUtils.wrap(ReflectionUtils.bind(level1, new ModuleNode(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }

    @Override
    public final void accept(Object o, Object o1) {
        // Whatever CommonUtils.error returns is thrown, so this consumer never completes normally.
        throw CommonUtils.error(o);
    }
}
