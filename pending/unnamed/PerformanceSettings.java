/*
 * Acts as a stateless singleton: all instances compare equal, share one constant hash and print
 * the same name. The serializer is created lazily from SerializerInit(7) on the first serializer()
 * call.
 */
package unnamed;

@SerializableMarker
public final class PerformanceSettings implements SerializableObject {
    public static final PerformanceSettings INSTANCE = new PerformanceSettings();
    public static final LazyValue serializerDelegate = LazyUtils.lazy(LazyMode.PUBLICATION, new SerializerInit(7));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PerformanceSettings);
    }

    @Override
    public final int hashCode() {
        return 2027428259;
    }

    public final SerializerType serializer() {
        return (SerializerType) serializerDelegate.getValue();
    }

    @Override
    public final String toString() {
        return "PerformanceSettings";
    }
}
