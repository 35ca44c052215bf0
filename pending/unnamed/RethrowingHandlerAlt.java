/*
 * Encoder whose encode always throws ErrorFactory's error for the given value, and whose class
 * loading registers one nested IndexAnnotation field chain.
 */
package unnamed;

public final class RethrowingHandlerAlt implements ValueEncoder {
    public static final RethrowingHandlerAlt INSTANCE = new RethrowingHandlerAlt();

    static {
        Class<IndexAnnotation> level1 = IndexAnnotation.class;
        Class<IndexAnnotation> level2 = IndexAnnotation.class;
        Class<IndexAnnotation> level3 = IndexAnnotation.class;
        Class<IndexAnnotation> level4 = IndexAnnotation.class;
        // Built from the inside out: the innermost field holds TypeReference(1), and each
        // enclosing level is given index 2, 3, 4 and finally 5, so register receives five nested
        // fields in one call.
        ReflectionUtils.register(ReflectionUtils.indexedFieldFor(IndexAnnotation.class,
                ReflectionUtils.withIndex(ReflectionUtils.indexedFieldFor(level4, ReflectionUtils.withIndex(ReflectionUtils.indexedFieldFor(level3, ReflectionUtils.withIndex(ReflectionUtils.indexedFieldFor(level2, ReflectionUtils.withIndex(ReflectionUtils.indexedFieldFor(level1, new TypeReference(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.forValue(value);
    }
}
