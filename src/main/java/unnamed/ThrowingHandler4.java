/*
 * A consumer that rejects every call. Loading the class also resolves a nested SerializableMarker
 * type.
 */
package unnamed;

public final class ThrowingHandler4 implements BiConsumerFn {
    public static final ThrowingHandler4 INSTANCE = new ThrowingHandler4();

    static {
        Class<ValueOption> kClass = ValueOption.class;
        Class<ValueOption> kClass2 = ValueOption.class;
        Class<ValueOption> kClass3 = ValueOption.class;
        Class<ValueOption> kClass4 = ValueOption.class;
        // Nests typeOf and projection five times, starting from a TypeSeed, and discards the value
        // that resolve returns.
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class,
                PropertyMaps.next(PropertyMaps.of(kClass4, PropertyMaps.next(PropertyMaps.of(kClass3, PropertyMaps.next(PropertyMaps.of(kClass2, PropertyMaps.next(PropertyMaps.of(kClass, new TaggedValueOption(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object key, Object value) {
        // Always throws an exception built from the key, and the value is never used.
        throw ErrorFactory.unsupported(key);
    }
}
