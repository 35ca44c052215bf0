/*
 * The same failing BinaryHandler as TagErrorHandler, except its static block nests the
 * ProtoFieldTag mapping one level deeper: tags 2 and 3 wrap the value 1. handleError always throws
 * an encoding failure for the value.
 */
package unnamed;

public final class NestedTagErrorHandler implements BinaryHandler {
    public static final NestedTagErrorHandler instance = new NestedTagErrorHandler();

    static {
        Class<ProtoFieldTag> tagClass = ProtoFieldTag.class;
        Class<ProtoFieldTag> tagClass2 = ProtoFieldTag.class;
        ClassMapper.build(ClassMapper.withProperty(ProtoFieldTag.class, ClassMapper.withTag(ClassMapper.withProperty(tagClass2, ClassMapper.withTag(ClassMapper.withProperty(tagClass, new IntegerValue(1)), 2)), 3)));
    }

    @Override
    public final void handleError(Object value, Object infoHolder) {
        throw ExceptionFactory.encodingFailure(value);
    }
}
