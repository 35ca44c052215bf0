/*
 * Handler whose accept always throws the exception Errors builds from its first argument; loading
 * the class registers a KeyType mapping.
 */
package unnamed;

public final class ErrorThrowingHandler implements BiConsumerFn {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    static {
        ClassMapper.register(ClassMapper.entry(KeyType.class, new KeyFactory(1)));
    }

    @Override
    public final void accept(Object objA, Object objB) {
        throw Errors.exceptionFor(objA);
    }
}
