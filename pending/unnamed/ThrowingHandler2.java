/*
 * Its shared INSTANCE's handle always throws what ExceptionFactory.of builds from the first
 * argument and ignores the second; loading the class first runs a ReflectionUtils registration
 * chain on SerializableMarker.
 */
package unnamed;

public final class ThrowingHandler2 implements BiConsumerFn {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        Class<SerializableMarker> markerClass = SerializableMarker.class;
        Class<SerializableMarker> markerClass2 = SerializableMarker.class;
        ReflectionUtils.register(ReflectionUtils.attach(SerializableMarker.class, ReflectionUtils.withSlot(ReflectionUtils.attach(markerClass2, ReflectionUtils.withSlot(ReflectionUtils.attach(markerClass, new ClassTag(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object first, Object second) {
        throw ExceptionFactory.of(first);
    }
}
