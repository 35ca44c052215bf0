/*
 * Handler whose encode always throws the exception Errors builds from its first argument; loading
 * the class registers a KeyType mapping.
 */
package unnamed;

public final class ErrorThrowingHandler implements BiConsumerFn {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    static {
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, new TaggedValueOption(1)));
    }

    @Override
    public final void encode(Object objA, Object objB) {
        throw ErrorFactory.unsupported(objA);
    }
}
