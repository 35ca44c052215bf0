/*
 * Singleton BiConsumerFn whose accept ignores its second argument and throws the
 * ErrorFactory.unsupported exception built from the first. Loading the class also registers a
 * descriptor for FieldMarker.
 */
package unnamed;

public final class ThrowingConsumer implements BiConsumerFn {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class<FieldMarker> first = FieldMarker.class;
        Class<FieldMarker> second = FieldMarker.class;
        Class<FieldMarker> third = FieldMarker.class;
        Class<FieldMarker> fourth = FieldMarker.class;
        Class<FieldMarker> fifth = FieldMarker.class;
        // Wraps FieldMarker in annotate six times: the innermost layer carries FieldTag(1) and
        // each outer layer is tagged 2 through 6, and the result is registered once at class load.
        DescriptorBuilder.register(DescriptorBuilder.annotate(FieldMarker.class,
                DescriptorBuilder.tagged(DescriptorBuilder.annotate(fifth,
                DescriptorBuilder.tagged(DescriptorBuilder.annotate(fourth, DescriptorBuilder.tagged(DescriptorBuilder.annotate(third, DescriptorBuilder.tagged(DescriptorBuilder.annotate(second, DescriptorBuilder.tagged(DescriptorBuilder.annotate(first, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    // Always throws for the given value.
    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.unsupported(obj);
    }
}
