/*
 * Its shared INSTANCE's encode always throws what ExceptionFactory.of builds from the first
 * argument and ignores the second; loading the class first runs a ReflectionUtils registration
 * chain on SerializableMarker.
 */
package unnamed;

public final class ThrowingHandler2 implements BiConsumerFn {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        Class<ValueOption> markerClass = ValueOption.class;
        Class<ValueOption> markerClass2 = ValueOption.class;
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(markerClass2, PropertyMaps.next(PropertyMaps.of(markerClass, new TaggedValueOption(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object first, Object second) {
        throw ErrorFactory.unsupported(first);
    }
}
