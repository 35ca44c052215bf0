/*
 * A singleton encoder that always throws on use. Loading the class registers a seven-level chain
 * of SerializableMarker bindings.
 */
package unnamed;

public final class MultiLevelThrowingEncoder implements BiConsumerFn {
    public static final MultiLevelThrowingEncoder INSTANCE = new MultiLevelThrowingEncoder();

    @Override
    public final void encode(Object o, Object o2) {
        // Never encodes. It throws an exception built from the first argument, and the second is
        // ignored.
        throw ExceptionFactory.create(o);
    }
    
    static {
        // Runs once at class load. The innermost binding wraps TagEncoder(1), and each enclosing
        // level adds tags 2 through 7 in turn.
        SharedHelpers.register(SharedHelpers.bind(SerializableMarker.class, SharedHelpers.then(SharedHelpers.bind(SerializableMarker.class, SharedHelpers.then(SharedHelpers.bind(SerializableMarker.class, SharedHelpers.then(SharedHelpers.bind(SerializableMarker.class, SharedHelpers.then(SharedHelpers.bind(SerializableMarker.class, SharedHelpers.then(SharedHelpers.bind(SerializableMarker.class, SharedHelpers.then(SharedHelpers.bind(SerializableMarker.class, new TagEncoder(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
