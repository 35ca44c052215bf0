/*
 * A BinaryHandler that only fails: encode always throws an encoding failure built from the
 * value. Its static block builds a ProtoFieldTag mapping of the value 1 under tag 2.
 */
package unnamed;

public final class TagErrorHandler implements BiConsumerFn {
    public static final TagErrorHandler instance = new TagErrorHandler();

    static {
        Class<ValueOption> tagClass = ValueOption.class;
        PropertyMaps.freezeAll(PropertyMaps.of(tagClass, PropertyMaps.next(PropertyMaps.of(tagClass, new TaggedValueOption(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object infoHolder) {
        throw ErrorFactory.unsupported(value);
    }
}
