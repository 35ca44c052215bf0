/*
 * A BinaryHandler that only fails: handleError always throws an encoding failure built from the
 * value. Its static block builds a ProtoFieldTag mapping of the value 1 under tag 2.
 */
package unnamed;

public final class TagErrorHandler implements BinaryHandler {
    public static final TagErrorHandler instance = new TagErrorHandler();

    static {
        Class<ProtoFieldTag> tagClass = ProtoFieldTag.class;
        ClassMapper.build(ClassMapper.withProperty(tagClass, ClassMapper.withTag(ClassMapper.withProperty(tagClass, new IntegerValue(1)), 2)));
    }

    @Override
    public final void handleError(Object value, Object infoHolder) {
        throw ExceptionFactory.encodingFailure(value);
    }
}
