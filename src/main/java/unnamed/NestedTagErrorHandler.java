/*
 * The same failing BinaryHandler as TagErrorHandler, except its static block nests the
 * ProtoFieldTag mapping one level deeper: tags 2 and 3 wrap the value 1. encode always throws
 * an encoding failure for the value.
 */
package unnamed;

public final class NestedTagErrorHandler implements BiConsumerFn {
    public static final NestedTagErrorHandler instance = new NestedTagErrorHandler();

    static {
        Class<ValueOption> tagClass = ValueOption.class;
        Class<ValueOption> tagClass2 = ValueOption.class;
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(tagClass2, PropertyMaps.next(PropertyMaps.of(tagClass, new TaggedValueOption(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object infoHolder) {
        throw ErrorFactory.unsupported(value);
    }
}
