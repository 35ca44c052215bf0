/*
 * Encoder whose encode always throws the error ErrorFactory builds for the value. Loading the
 * class registers a TagAnnotation field chain nested three deep, built from IntArg(1) and tags 2
 * and 3.
 */
package unnamed;

public final class RethrowingHandler implements ValueEncoder {
    public static final RethrowingHandler INSTANCE = new RethrowingHandler();

    static {
        Class<TagAnnotation> level1 = TagAnnotation.class;
        Class<TagAnnotation> level2 = TagAnnotation.class;
        ReflectionUtils.register(ReflectionUtils.fieldFor(TagAnnotation.class, ReflectionUtils.withTag(ReflectionUtils.fieldFor(level2, ReflectionUtils.withTag(ReflectionUtils.fieldFor(level1, new IntArg(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.forValue(value);
    }
}
