/*
 * A consumer that rejects every call. Loading the class also resolves a nested SerializableMarker
 * type.
 */
package unnamed;

public final class ThrowingHandler4 implements BiConsumerFn {
    public static final ThrowingHandler4 INSTANCE = new ThrowingHandler4();

    static {
        Class<SerializableMarker> kClass = SerializableMarker.class;
        Class<SerializableMarker> kClass2 = SerializableMarker.class;
        Class<SerializableMarker> kClass3 = SerializableMarker.class;
        Class<SerializableMarker> kClass4 = SerializableMarker.class;
        // Nests typeOf and projection five times, starting from a TypeSeed, and discards the value
        // that resolve returns.
        ReflectionUtils.resolve(ReflectionUtils.typeOf(SerializableMarker.class,
                ReflectionUtils.projection(ReflectionUtils.typeOf(kClass4, ReflectionUtils.projection(ReflectionUtils.typeOf(kClass3, ReflectionUtils.projection(ReflectionUtils.typeOf(kClass2, ReflectionUtils.projection(ReflectionUtils.typeOf(kClass, new TypeSeed(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object key, Object value) {
        // Always throws an exception built from the key, and the value is never used.
        throw ExceptionFactory.unexpected(key);
    }
}
