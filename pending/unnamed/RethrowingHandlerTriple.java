/*
 * Encoder that always throws ErrorFactory's error for any value given to encode.
 */
package unnamed;

public final class RethrowingHandlerTriple implements ValueEncoder {
    public static final RethrowingHandlerTriple INSTANCE = new RethrowingHandlerTriple();

    static {
        Class<TagAnnotation> level1 = TagAnnotation.class;
        Class<TagAnnotation> level2 = TagAnnotation.class;
        Class<TagAnnotation> level3 = TagAnnotation.class;
        // The registered chain nests four TagAnnotation fields: IntArg(1) innermost, then tags 2,
        // 3 and 4 applied outward, and register is called once with the outermost field.
        ReflectionUtils.register(ReflectionUtils.fieldFor(TagAnnotation.class, ReflectionUtils.withTag(ReflectionUtils.fieldFor(level3, ReflectionUtils.withTag(ReflectionUtils.fieldFor(level2, ReflectionUtils.withTag(ReflectionUtils.fieldFor(level1, new IntArg(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.forValue(value);
    }
}
